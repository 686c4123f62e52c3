/*
 * Shows a Material 3 date picker dialog and reports the chosen day to the caller as both a
 * DateUtils string and a Date built from the same millisecond value. The isStartDate flag decides
 * which days the picker accepts, relative to the current time.
 */
package dev.ixraren.fdtracker.presentation.ui.components

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dev.ixraren.fdtracker.utils.DateUtils
import java.util.Calendar
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FixedDepositDatePickerDialog(
    isStartDate: Boolean = true,
    onDateSelected: (String, Date) -> Unit,
    onDismiss: () -> Unit
) {

    // Opens in the calendar grid mode with no day preselected, so the confirm button has nothing
    // to report until the user taps a day.
    val datePickerState = rememberDatePickerState(initialDisplayMode = DisplayMode.Picker)

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    datePickerState.selectedDateMillis?.let {
                        // Confirming without a selection does nothing; confirming with one calls
                        // onDateSelected but not onDismiss, so closing the dialog is left to the
                        // callback.
                        onDateSelected(DateUtils.toDateString(it), Date(it))
                    }
                }
            ) {
                Text(text = "Okay")
            }
        },
    ) {
        // Start dates may only lie before now, other dates only after now.
        val dateValidator = remember(isStartDate) {
            { utcTimeMillis: Long ->
                if (isStartDate)
                    // The current time is read on every validator call instead of being captured
                    // once, so the boundary moves with the clock while the dialog stays open.
                    DateUtils.isBefore(utcTimeMillis, Calendar.getInstance().timeInMillis)
                else
                    DateUtils.isAfter(utcTimeMillis, Calendar.getInstance().timeInMillis)
            }
        }
        DatePicker(
            state = datePickerState,
            dateValidator = dateValidator
        )
    }
}
