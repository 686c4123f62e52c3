/*
 * Exposes the dynamic colour and dark mode preferences as state flows and writes changes through
 * the set use cases. Both flows start as false until the stored values arrive. This class never
 * sets them directly, so a write shows only when the get flow emits it.
 */
package dev.ixraren.fdtracker.presentation.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.ixraren.fdtracker.domain.usecase.GetDarkModeUseCase
import dev.ixraren.fdtracker.domain.usecase.GetDynamicColorUseCase
import dev.ixraren.fdtracker.domain.usecase.SetDarkModeUseCase
import dev.ixraren.fdtracker.domain.usecase.SetDynamicColorUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ThemeViewModel @Inject constructor(
    private val setDynamicColorUseCase: SetDynamicColorUseCase,
    getDynamicColorUseCase: GetDynamicColorUseCase,
    private val setDarkModeUseCase: SetDarkModeUseCase,
    getDarkModeUseCase: GetDarkModeUseCase
) : ViewModel() {
    val dynamicColor = getDynamicColorUseCase.execute().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val darkMode = getDarkModeUseCase.execute().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setDynamicColor(enabled: Boolean) {
        // The launch is tied to the view model's scope and is cancelled if the view model is
        // cleared before the write finishes.
        viewModelScope.launch { setDynamicColorUseCase.execute(enabled) }
    }

    fun setDarkMode(enabled: Boolean) {
        viewModelScope.launch { setDarkModeUseCase.execute(enabled) }
    }
}
