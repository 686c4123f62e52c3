/*
 * Pieces of the home screen list: a card with the total invested, and a header row that opens the
 * sort menu and writes the chosen option to HomeScreenViewModel. There is also a deposit row and a
 * click handler that opens the add screen filled with a deposit. The menu's open flag is owned by
 * the caller and passed in with its setter, while the chosen sort option lives in the view model.
 */
package dev.ixraren.fdtracker.presentation.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.presentation.ui.ADD_ROUTE
import dev.ixraren.fdtracker.presentation.ui.add.FIXED_DEPOSIT_KEY
import dev.ixraren.fdtracker.presentation.ui.components.FixedDepositSortDropDown
import dev.ixraren.fdtracker.presentation.ui.components.formatAmount

/**
 * The total goes through formatAmount, so 150000.0 reads "₹ 150,000.00".
 */
@Composable
fun totalInvestedHeader(totalAmount: Double) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "Total Invested")
            Text(text = formatAmount(totalAmount), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun sortHeader(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    sortOption: SortingOptions,
    model: HomeScreenViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "Your Deposits", fontWeight = FontWeight.SemiBold)
        Box {
            TextButton(onClick = { onExpandedChange(true) }) {
                Text(text = "Sort")
                Icon(Icons.Default.ArrowDropDown, contentDescription = null)
            }
            // Picking an option both stores it in the view model and closes the menu. Dismissing
            // only closes it and leaves the sort unchanged.
            FixedDepositSortDropDown(
                expanded = expanded,
                selectedOption = sortOption,
                onDismiss = { onExpandedChange(false) },
                onOptionChange = {
                    model.setSortOption(it)
                    onExpandedChange(false)
                }
            )
        }
    }
}

/**
 * Constructs a HomeScreenItemContent from the list and controller, then calls it straight away
 * with this LazyItemScope and the index. A new one is made on every call.
 */
@Composable
fun LazyItemScope.depositItem(list: List<FixedDeposit>, navController: NavController, index: Int) =
    HomeScreenItemContent(list, navController)(this, index)

/**
 * Opens the add screen filled with the tapped deposit.
 */
class HomeScreenItemClick(private val navController: NavController) : (FixedDeposit) -> Unit {
    override fun invoke(fixedDeposit: FixedDeposit) {
        // The deposit is put on the entry that is current before navigating, so it lands on the
        // entry being left, which stays below the add screen on the back stack. If there is no
        // current entry, the set is skipped but navigation still happens.
        navController.currentBackStackEntry?.savedStateHandle?.set(FIXED_DEPOSIT_KEY, fixedDeposit)
        navController.navigate(ADD_ROUTE)
    }
}
