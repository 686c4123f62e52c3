/*
 * Supplies fixed UI pieces as lambdas stored once in an object, so callers pass the same instance
 * on every use rather than building a new one. They cover an add icon, navigation destinations for
 * the calculator and settings screens, and the labels, titles and texts for a notification
 * permission request and a permission denied notice. None of them reads its parameters or keeps
 * state, so they can be used in any order.
 */
package dev.ixraren.fdtracker.presentation.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import dev.ixraren.fdtracker.presentation.ui.calculator.CalculatorScreen
import dev.ixraren.fdtracker.presentation.ui.settings.SettingsScreen

// Shared composable lambdas used by the fixed deposit app screen.
object ComposableSingletonsFixedDepositAppKt {
    // Icon of the add fixed deposit button
    internal val addFixedDepositIcon: @Composable (() -> Unit) =
        { Icon(Icons.Default.Add, "add fd") }

    // Calculator destination
    internal val calculatorDestination: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { CalculatorScreen() }

    // Settings destination
    internal val settingsDestination: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { SettingsScreen() }

    /**
     * The RowScope receiver fits a button's content slot; the label ignores it and only shows its
     * text.
     */
    internal val allowButtonLabel: @Composable RowScope.() -> Unit =
        { Text("Allow") }

    internal val denyButtonLabel: @Composable RowScope.() -> Unit =
        { Text("Deny") }

    /**
     * With no receiver or arguments, it fits any slot that takes a plain composable.
     */
    internal val permissionRequestTitle: @Composable () -> Unit = {
        Text("Notification Permission Required")
    }

    internal val permissionRequestText: @Composable () -> Unit = {
        Text("This app needs notification permission.")
    }

    internal val goToSettingsButtonLabel: @Composable RowScope.() -> Unit =
        {
            Text("Go to Settings")
        }

    internal val cancelButtonLabel: @Composable RowScope.() -> Unit =
        {
            Text("Cancel")
        }

    /**
     * Same title text as permissionRequestTitle, kept as its own lambda.
     */
    internal val permissionDeniedTitle: @Composable () -> Unit = {
        Text("Notification Permission Required")
    }

    /**
     * This text asks the user to open the app settings, which goToSettingsButtonLabel offers.
     */
    internal val permissionDeniedText: @Composable () -> Unit = {
        Text("You have denied the notification permission. Please enable it in the app settings.")
    }

}
