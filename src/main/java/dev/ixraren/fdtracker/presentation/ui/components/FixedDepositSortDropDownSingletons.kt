package dev.ixraren.fdtracker.presentation.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label content is held once so every use shares the same lambda instances.
 */
object FixedDepositSortDropDownSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Text(text = "Clear")
    }
    internal val lambda2: @Composable () -> Unit = {
        Text(text = "Start Date")
    }
    internal val lambda3: @Composable () -> Unit = {
        Text(text = "Maturity Date")
    }
}
