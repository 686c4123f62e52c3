/*
 * Shows the fixed deposit list with a title row, a pinned total-invested header, a pinned sort
 * header and one row per deposit, all in one LazyColumn. The deposit list, total, sort option and
 * maturity dates are read from the view model's flows, so each emission recomposes the screen. The
 * calendar button opens a maturity date dialog. Picking a date there scrolls the list to the first
 * deposit that matures on that day.
 */
package dev.ixraren.fdtracker.presentation.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kizitonwose.calendar.compose.rememberCalendarState
import dev.ixraren.fdtracker.presentation.ui.components.FixedDepositMaturityDateDialog
import dev.ixraren.fdtracker.utils.DateUtils
import kotlinx.coroutines.launch
import java.time.YearMonth

/**
 * stickyHeader is experimental foundation API, so this opt-in is required.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeScreen(
    model: HomeScreenViewModel = hiltViewModel(),
    navController: NavController
) {
    val list by model.getAllFixedDepositList.collectAsState()
    val totalAmount by model.getTotalInvestedAmount.collectAsState()
    // rememberSaveable keeps the sort dropdown's open state across configuration changes. The
    // value is handed to sortHeader, which can read and change it.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val sortOption by model.sortOption.collectAsState()
    val maturityDates by model.maturityDates.collectAsState()
    // Kept saveable so an open dialog stays open after a configuration change.
    var isDateSelectionDialogShowing by rememberSaveable {
        mutableStateOf(false)
    }
    val lazyState = rememberLazyListState()

    // The month is captured once, so recomposition never shifts the calendar bounds.
    val currentMonth = remember { YearMonth.now() }
    // The calendar spans 200 months on each side of the current month, about 16 years and 8 months
    // each way.
    val startMonth = remember { currentMonth.minusMonths(200) }
    val endMonth = remember { currentMonth.plusMonths(200) }
    val state = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth
    )

    // scrollToItem suspends, so the dialog's plain callback needs this scope to launch it.
    val scope = rememberCoroutineScope()


    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        state = lazyState
    ) {
        // Lazy index 0, the title row and its spacing.
        item {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "FD Tracker",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
                IconButton(
                    onClick = {
                        isDateSelectionDialogShowing = true
                    },
                    content = {
                        Icon(Icons.Default.DateRange, contentDescription = "Calendar")
                    }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Lazy index 1, pinned at the top while the list scrolls.
        stickyHeader {
            totalInvestedHeader(totalAmount)
        }

        // Spacers and headers count as lazy items, which matters for the scroll offset below.
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }

        stickyHeader {
            // The header reads and toggles the dropdown's expanded state
            sortHeader(expanded, { expanded = it }, sortOption, model)
        }

        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Deposits start at lazy index 5, after the five entries above. Ids must be unique,
        // because LazyColumn rejects duplicate keys.
        items(
            count = list.size,
            key = {
                list[it].id
            },
        ) {
            depositItem(list, navController, it)
        }


    }

    // The dialog exists only while the flag is true, and dismissing it clears the flag.
    if (isDateSelectionDialogShowing) {
        FixedDepositMaturityDateDialog(
            state = state,
            maturityDates = maturityDates,
            onDismissRequest = {
                isDateSelectionDialogShowing = false
            },
            selectDate = { date ->
                val index = list.indexOfFirst {
                    // This finds the first deposit in the current sorted order whose maturity date
                    // equals the picked date. If none matches, the index is -1 and nothing
                    // scrolls.
                    DateUtils.toLocalDate(it.maturityDate) == date
                }

                if (index != -1) {
                    scope.launch {
                        // This maps a list index to a lazy index. For example, list index 0
                        // becomes lazy item 5, the first deposit row.
                        lazyState.scrollToItem(index + 5)
                    }
                }
            }
        )
    }


}
