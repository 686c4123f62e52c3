/*
 * Keeps the three sort drop-down labels as composable lambdas, created once with the object and
 * shared by every use.
 */
package dev.ixraren.fdtracker.presentation.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FixedDepositSortDropDownSingletons {
    internal val clearLabel: @Composable () -> Unit = {
        Text(text = "Clear")
    }
    internal val startDateLabel: @Composable () -> Unit = {
        Text(text = "Start Date")
    }
    internal val maturityDateLabel: @Composable () -> Unit = {
        Text(text = "Maturity Date")
    }
}
