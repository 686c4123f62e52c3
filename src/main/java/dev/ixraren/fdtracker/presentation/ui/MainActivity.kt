/*
 * Single activity hosting the Compose UI. It collects the dark-mode and dynamic-colour settings
 * from ThemeViewModel as state and wraps FixedDepositApp in a theme built from them. Changing
 * either setting therefore recomposes the whole app with the new theme.
 */
package dev.ixraren.fdtracker.presentation.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import dev.ixraren.fdtracker.presentation.ui.settings.ThemeViewModel
import dev.ixraren.fdtracker.presentation.ui.theme.FixedDepositTheme

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Scoped to this activity, so the collected settings survive configuration changes.
     */
    private val themeViewModel: ThemeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val darkMode by themeViewModel.darkMode.collectAsState()
            val dynamicColor by themeViewModel.dynamicColor.collectAsState()
            FixedDepositTheme(darkTheme = darkMode, dynamicColor = dynamicColor) {
                FixedDepositApp()
            }
        }
    }
}
