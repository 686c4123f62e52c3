/*
 * Saves the dark-mode choice by forwarding the flag to the repository's suspend setter.
 */
package dev.ixraren.fdtracker.domain.usecase

import dev.ixraren.fdtracker.domain.repository.PreferencesRepository
import javax.inject.Inject

class SetDarkModeUseCase @Inject constructor(private val repository: PreferencesRepository) {
    suspend fun execute(enabled: Boolean) = repository.setDarkMode(enabled)
}
