/*
 * Draws the settings screen. Two switches are bound to ThemeViewModel's stored theme flags. An
 * export button asks the system for a new CSV document and hands its uri to
 * SettingScreenViewModel, and a delete-all button is guarded by a confirmation dialog. The
 * switches show the flows' values and write back through the view model, so a toggle appears once
 * the stored value flows back. The dialog's visible flag is saveable local state.
 */
package dev.ixraren.fdtracker.presentation.ui.settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun SettingsScreen(
    themeViewModel: ThemeViewModel = hiltViewModel(),
    model: SettingScreenViewModel = hiltViewModel()
) {
    val darkMode by themeViewModel.darkMode.collectAsState()
    val dynamicColor by themeViewModel.dynamicColor.collectAsState()
    // Saved across configuration changes, so an open confirmation dialog reappears after rotation.
    var confirmDeleteAll by rememberSaveable { mutableStateOf(false) }
    // A null uri means the picker was cancelled, and nothing is exported.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) { uri ->
        uri?.let(model::exportFixedDeposits)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "Settings", fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        SettingSwitch("Dark Mode", darkMode, themeViewModel::setDarkMode)
        SettingSwitch("Dynamic Color", dynamicColor, themeViewModel::setDynamicColor)
        // The name is only the suggested title; export writes to whichever uri the picker returns.
        TextButton(onClick = { exportLauncher.launch("fixed_deposits.csv") }) { Text("Export") }
        TextButton(onClick = { confirmDeleteAll = true }) { Text("Delete all") }
    }

    if (confirmDeleteAll) {
        // The flag is cleared before the delete starts, so the dialog closes at once while
        // deleting runs in the view model's scope. Cancel and outside taps only clear the flag.
        AlertDialog(
            onDismissRequest = { confirmDeleteAll = false },
            title = ComposableSingletonsSettingsScreenKt.deleteAllDialogTitle,
            text = ComposableSingletonsSettingsScreenKt.deleteAllDialogText,
            confirmButton = {
                TextButton(
                    onClick = {
                        confirmDeleteAll = false
                        model.deleteAllFixedDeposits()
                    },
                    content = ComposableSingletonsSettingsScreenKt.confirmDeleteButtonLabel
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { confirmDeleteAll = false },
                    content = ComposableSingletonsSettingsScreenKt.cancelButtonLabel
                )
            }
        )
    }
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The whole row is the toggle target. The Switch gets a null handler, so it only displays the
    // state and taps are not handled twice.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label)
        Switch(checked = checked, onCheckedChange = null)
    }
}
