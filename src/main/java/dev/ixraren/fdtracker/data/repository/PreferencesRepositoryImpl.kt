/*
 * Passes the dark-mode and dynamic-colour settings straight through to PreferencesDataSource, both
 * the reads and the suspend writes. This way the domain layer depends only on
 * PreferencesRepository.
 */
package dev.ixraren.fdtracker.data.repository

import dev.ixraren.fdtracker.data.preferences.PreferencesDataSource
import dev.ixraren.fdtracker.domain.repository.PreferencesRepository
import javax.inject.Inject

class PreferencesRepositoryImpl @Inject constructor(
    private val dataSource: PreferencesDataSource
) : PreferencesRepository {
    override fun getDarkMode() = dataSource.darkMode

    override fun getDynamicColor() = dataSource.dynamicColor

    override suspend fun setDarkMode(enabled: Boolean) = dataSource.setDarkMode(enabled)

    override suspend fun setDynamicColor(enabled: Boolean) = dataSource.setDynamicColor(enabled)
}
