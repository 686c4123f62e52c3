/*
 * Exposes dark-mode and dynamic-color preferences as Boolean flows to observe, with suspend
 * setters to change them.
 */
package dev.ixraren.fdtracker.domain.repository

import kotlinx.coroutines.flow.Flow

interface PreferencesRepository {
    fun getDarkMode(): Flow<Boolean>

    fun getDynamicColor(): Flow<Boolean>

    suspend fun setDarkMode(enabled: Boolean)

    suspend fun setDynamicColor(enabled: Boolean)
}
