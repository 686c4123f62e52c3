/*
 * Holds the previous-month and next-month arrow icons as composable lambdas, each created once
 * when the object is initialised, so every use passes the same lambda instance.
 */
package dev.ixraren.fdtracker.presentation.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object FixedDepositMaturityDateDialogSingletons {
    internal val previousMonthIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.ArrowBack, contentDescription = "previous"
        )
    }
    internal val nextMonthIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.ArrowForward, contentDescription = "next"
        )
    }
}
