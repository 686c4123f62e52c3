/*
 * Holds four fixed composable lambdas with the texts of a dialog that confirms deleting all fixed
 * deposits: two button labels, a title and a body.
 */
package dev.ixraren.fdtracker.presentation.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsSettingsScreenKt {
    /**
     * The RowScope receiver matches the content slot of Material 3 buttons, so these two labels
     * fit there.
     */
    internal val confirmDeleteButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Delete it")
    }

    internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Cancel")
    }

    internal val deleteAllDialogTitle: @Composable () -> Unit = {
        Text(text = "Are you sure you want to delete all Fixed Deposits?")
    }

    internal val deleteAllDialogText: @Composable () -> Unit = {
        Text(text = "This action cannot be undone")
    }
}
