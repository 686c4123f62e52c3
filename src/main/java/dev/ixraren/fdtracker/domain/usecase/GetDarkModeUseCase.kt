/*
 * Passes the repository's dark-mode Boolean flow through unchanged; nothing is read until a caller
 * collects it.
 */
package dev.ixraren.fdtracker.domain.usecase

import dev.ixraren.fdtracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDarkModeUseCase @Inject constructor(private val repository: PreferencesRepository) {
    fun execute(): Flow<Boolean> = repository.getDarkMode()
}
