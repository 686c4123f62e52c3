/*
 * Shows a dialog holding a one-month calendar in which the days matching a deposit's maturity date
 * are filled circles. Tapping a filled day reports that date and closes the dialog. The caller
 * owns the CalendarState, so the visible month is kept outside this composable. The header arrows
 * move it one month at a time by animating that state in a coroutine scope tied to this
 * composition.
 */
package dev.ixraren.fdtracker.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.core.DayPosition
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * A month calendar with each maturity date marked; tapping a marked day selects it and closes the
 * dialog. Paged scrolling stays off: calendar 2.5.0's paged fling calls foundation methods that
 * compose 1.7 no longer has, so months move with the arrows.
 */
@Composable
fun FixedDepositMaturityDateDialog(
    state: CalendarState,
    maturityDates: List<LocalDate>,
    onDismissRequest: () -> Unit,
    selectDate: (LocalDate) -> Unit
) {
    // Scroll animations are suspend calls, so the arrow clicks launch them in this scope. The
    // scope is cancelled when the dialog leaves the composition, which stops any scroll still
    // running.
    val scope = rememberCoroutineScope()
    // Read on each recomposition. After a scroll the first visible month changes, so the title
    // updates and the next arrow press steps from the new month.
    val month = state.firstVisibleMonth.yearMonth
    Dialog(onDismissRequest = onDismissRequest) {
        Card {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(
                        onClick = { scope.launch { state.animateScrollToMonth(month.minusMonths(1)) } },
                        content = FixedDepositMaturityDateDialogSingletons.previousMonthIcon
                    )
                    // Produces titles such as "January 2030"; month names come from the default
                    // locale.
                    Text(
                        text = month.format(DateTimeFormatter.ofPattern("MMMM yyyy")),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center
                    )
                    IconButton(
                        onClick = { scope.launch { state.animateScrollToMonth(month.plusMonths(1)) } },
                        content = FixedDepositMaturityDateDialogSingletons.nextMonthIcon
                    )
                }
                // With user scrolling off, the arrows are the only way to change month. Cells for
                // days of the neighbouring months draw nothing.
                HorizontalCalendar(
                    state = state,
                    calendarScrollPaged = false,
                    userScrollEnabled = false,
                    dayContent = { day ->
                        if (day.position == DayPosition.MonthDate) {
                            // A list lookup, linear in the number of dates, run for each day cell.
                            // Two deposits maturing on the same day mark a single cell.
                            val marked = day.date in maturityDates
                            // aspectRatio(1f) keeps each cell square, so the circle clip gives a
                            // round mark.
                            Box(
                                modifier = Modifier
                                    .aspectRatio(1f)
                                    .padding(2.dp)
                                    .clip(CircleShape)
                                    .background(if (marked) MaterialTheme.colorScheme.primary else Color.Transparent)
                                    .then(
                                        if (marked) Modifier.clickable {
                                            // The date is handed over before onDismissRequest
                                            // runs.
                                            selectDate(day.date)
                                            onDismissRequest()
                                        } else Modifier
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // Color.Unspecified lets unmarked days take the surrounding
                                // content colour, while marked days use onPrimary to contrast with
                                // the filled circle.
                                Text(
                                    text = day.date.dayOfMonth.toString(),
                                    color = if (marked) MaterialTheme.colorScheme.onPrimary else Color.Unspecified
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
