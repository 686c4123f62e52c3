/*
 * Builds the app's shell. A scaffold's bottom bar switches between home, calculator and settings.
 * On home, a floating button opens the add form, and a navigation host maps each route to its
 * screen. The current route, read from the back stack as state, decides which bar item is
 * highlighted and whether the add button shows. On Android 13 and later, dialogs also ask for the
 * notification permission the maturity reminders need.
 */
package dev.ixraren.fdtracker.presentation.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import dev.ixraren.fdtracker.presentation.ui.add.AddFixedDepositScreen
import dev.ixraren.fdtracker.presentation.ui.home.HomeScreen

/**
 * Route strings shared by the navigation host and by callers that navigate. ADD_ROUTE has no bar
 * item.
 */
const val HOME_ROUTE = "home"
const val ADD_ROUTE = "add"
const val CALCULATOR_ROUTE = "calculator"
const val SETTINGS_ROUTE = "settings"

/**
 * Route, label and icon for each bar item, in display order.
 */
private val bottomDestinations = listOf(
    Triple(HOME_ROUTE, "Home", Icons.Default.Home),
    Triple(CALCULATOR_ROUTE, "Calculator", Icons.Default.Build),
    Triple(SETTINGS_ROUTE, "Settings", Icons.Default.Settings)
)

@Composable
fun FixedDepositApp() {
    val navController = rememberNavController()
    // Null until the host has a destination. In that case no item is selected and the add button
    // stays hidden.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    Scaffold(
        bottomBar = {
            NavigationBar {
                bottomDestinations.forEach { (route, label, icon) ->
                    NavigationBarItem(
                        selected = currentRoute == route,
                        onClick = {
                            navController.navigate(route) {
                                // Popping back to home before each switch keeps the stack at home
                                // plus at most one tab. Back from any tab therefore returns to
                                // home instead of walking through every tab visited.
                                popUpTo(HOME_ROUTE)
                                // Reselecting the tab already on top does not push a second copy
                                // of it.
                                launchSingleTop = true
                            }
                        },
                        icon = { Icon(icon, contentDescription = null) },
                        label = { Text(label) }
                    )
                }
            }
        },
        floatingActionButton = {
            if (currentRoute == HOME_ROUTE) {
                FloatingActionButton(
                    onClick = { navController.navigate(ADD_ROUTE) },
                    content = ComposableSingletonsFixedDepositAppKt.addFixedDepositIcon
                )
            }
        }
    ) { padding ->
        NavHost(navController, startDestination = HOME_ROUTE, modifier = Modifier.padding(padding)) {
            // Both screens get the controller. The add screen uses it to read the deposit to edit
            // from the previous entry's saved state and to pop itself when done.
            composable(HOME_ROUTE) { HomeScreen(navController = navController) }
            composable(ADD_ROUTE) { AddFixedDepositScreen(navController = navController) }
            composable(CALCULATOR_ROUTE, content = ComposableSingletonsFixedDepositAppKt.calculatorDestination)
            composable(SETTINGS_ROUTE, content = ComposableSingletonsFixedDepositAppKt.settingsDestination)
        }
    }
    // POST_NOTIFICATIONS is a runtime permission only from API 33 onward. On older versions no
    // dialog is shown.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        NotificationPermissionDialogs()
    }
}

/**
 * Asks for POST_NOTIFICATIONS while it is not granted; once the user has refused, points to the
 * app's page in the system settings.
 */
@Composable
private fun NotificationPermissionDialogs() {
    val context = LocalContext.current
    // Starts true only when the permission is missing. rememberSaveable keeps the value across
    // rotation, so a dismissed dialog does not come back.
    var askPermission by rememberSaveable {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
        )
    }
    // Set when the user refuses in this app's dialog or in the system prompt. It shows the second
    // dialog, which points to settings.
    var permissionDenied by rememberSaveable { mutableStateOf(false) }
    // The callback receives whether the permission was granted. A refusal sets permissionDenied
    // and a grant leaves it false.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        permissionDenied = !it
    }
    // Allow closes this dialog before launching the system prompt, so the two never overlap. Deny
    // skips the prompt and goes straight to the settings dialog.
    if (askPermission) {
        AlertDialog(
            onDismissRequest = { askPermission = false },
            title = ComposableSingletonsFixedDepositAppKt.permissionRequestTitle,
            text = ComposableSingletonsFixedDepositAppKt.permissionRequestText,
            confirmButton = {
                TextButton(
                    onClick = {
                        askPermission = false
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    },
                    content = ComposableSingletonsFixedDepositAppKt.allowButtonLabel
                )
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        askPermission = false
                        permissionDenied = true
                    },
                    content = ComposableSingletonsFixedDepositAppKt.denyButtonLabel
                )
            }
        )
    }
    // Go to settings opens the app's details page in system settings, addressed by this package
    // name through a package: URI.
    if (permissionDenied) {
        AlertDialog(
            onDismissRequest = { permissionDenied = false },
            title = ComposableSingletonsFixedDepositAppKt.permissionDeniedTitle,
            text = ComposableSingletonsFixedDepositAppKt.permissionDeniedText,
            confirmButton = {
                TextButton(
                    onClick = {
                        permissionDenied = false
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    },
                    content = ComposableSingletonsFixedDepositAppKt.goToSettingsButtonLabel
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { permissionDenied = false },
                    content = ComposableSingletonsFixedDepositAppKt.cancelButtonLabel
                )
            }
        )
    }
}
