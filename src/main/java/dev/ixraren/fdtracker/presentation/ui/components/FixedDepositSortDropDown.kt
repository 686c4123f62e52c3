/*
 * Shows a dropdown of three sort choices and puts a check icon on the one currently chosen. The
 * parent owns both the open state and the selection: the menu is shown only while expanded is
 * true, a tap outside calls onDismiss, and tapping an item passes that item's SortingOptions value
 * to onOptionChange. Choosing an item does not close the menu here, so the caller must set
 * expanded to false if it should close.
 */
package dev.ixraren.fdtracker.presentation.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ixraren.fdtracker.R
import dev.ixraren.fdtracker.presentation.ui.home.SortingOptions

@Composable
fun FixedDepositSortDropDown(
    expanded: Boolean,
    selectedOption: SortingOptions,
    onDismiss: () -> Unit,
    onOptionChange: (SortingOptions) -> Unit
) {

    DropdownMenu(
        expanded = expanded, onDismissRequest = { onDismiss() }
    ) {
        // Each item shows its check only when selectedOption equals its own value, so if
        // selectedOption matches none of the three, no item is checked.
        DropdownMenuItem(text = { Text(stringResource(R.string.sort_options_clear)) }, onClick = {
            onOptionChange(SortingOptions.CLEAR)
        }, trailingIcon = {

            if (selectedOption == SortingOptions.CLEAR)
                Icon(
                    imageVector = Icons.Outlined.Check, contentDescription = "selected"
                )
        })

        // The start-date label always sends ascending order.
        DropdownMenuItem(text = { Text(stringResource(R.string.sort_options_start)) }, onClick = {
            onOptionChange(SortingOptions.START_DATE_ASC)
        }, trailingIcon = {

            if (selectedOption == SortingOptions.START_DATE_ASC)
                Icon(
                    imageVector = Icons.Outlined.Check, contentDescription = "selected"
                )
        })

        // The maturity label always sends descending order, so tapping it again resends the same
        // value rather than flipping the direction.
        DropdownMenuItem(text = { Text(stringResource(R.string.sort_options_maturity)) }, onClick = {
            onOptionChange(SortingOptions.MATURITY_DATE_DESC)
        }, trailingIcon = {

            if (selectedOption == SortingOptions.MATURITY_DATE_DESC)
                Icon(
                    imageVector = Icons.Outlined.Check, contentDescription = "selected"
                )
        }

        )
    }
}
