/*
 * Holds fixed text composables for a delete button and its confirmation dialog. Each is stored
 * once as a value, so screens can pass the same lambdas into button and dialog slots instead of
 * building new ones.
 */
package dev.ixraren.fdtracker.presentation.ui.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsAddFixedDepositScreenKt {
    /**
     * The RowScope receiver matches the content slot of Material buttons.
     */
    internal val deleteButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Delete")
    }

    /**
     * Kotlin's uppercase() ignores the device locale, so this always shows DELETE IT.
     */
    internal val confirmDeleteButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Delete it".uppercase())
    }

    internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Cancel".uppercase())
    }

    internal val deleteDialogTitle: @Composable () -> Unit = {
        Text(text = "Are you sure you want to delete this Fixed Deposit?")
    }

    internal val deleteDialogText: @Composable () -> Unit = {
        Text(text = "This action cannot be undone")
    }
}
