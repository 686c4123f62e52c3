/*
 * Checks the home screen: the empty state, the listed deposits with their principal total, and the
 * sort menu. Deposits are put in through the shared store helper, and the sort test reads the
 * on-screen order from the vertical position of each bank name.
 */
package dev.ixraren.fdtracker

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = MainActivityLauncher()

    @Test
    fun startShowsHomeWithTitleHeadersAndNoDeposits() {
        activities.launch()
        compose.onNodeWithText("FD Tracker").assertIsDisplayed()
        compose.onNodeWithText("Total Invested").assertIsDisplayed()
        compose.onNodeWithText("₹ 0.00").assertIsDisplayed()
        compose.onNodeWithText("Sort").assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun storedDepositsAreListedWithTheirTotal() {
        val scenario = activities.launch()
        compose.store(scenario, stateBank, hdfcBank)
        compose.onNodeWithText("State Bank").assertIsDisplayed()
        compose.onNodeWithText("HDFC Bank").assertIsDisplayed()
        // The total is the sum of the principals, 100000 + 50000, shown with grouping and two
        // decimals.
        compose.onNodeWithText("₹ 150,000.00").assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun eachSortChoiceReordersTheListAndMovesTheCheckMark() {
        val scenario = activities.launch()
        compose.store(
            scenario,
            deposit("Axis Bank", 1000.0, 1100.0, "2024-03-01", "2027-01-01"),
            deposit("Bank of Baroda", 1000.0, 1100.0, "2022-01-01", "2029-01-01"),
            deposit("Canara Bank", 1000.0, 1100.0, "2023-01-01", "2026-06-01")
        )
        // Sorts the three names by the top edge of their nodes, giving the order top to bottom;
        // fetchSemanticsNode fails if a name matches no node or more than one.
        fun shownOrder() = listOf("Axis Bank", "Bank of Baroda", "Canara Bank")
            .sortedBy { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        fun choose(option: String) {
            // Limiting the match to nodes inside a popup keeps it on the menu entry and away from
            // other text with the same words.
            val menuItem = hasText(option) and hasAnyAncestor(isPopup())
            compose.clickText("Sort")
            compose.onNode(menuItem).performClick()
            // Reopening the menu lets the test see the check mark on the option just picked;
            // clicking that option again closes the menu, and the order checks that follow require
            // that picking it again keeps the same sort.
            compose.clickText("Sort")
            compose.onNode(menuItem and hasContentDescription("selected")).assertIsDisplayed()
            compose.onNode(menuItem).performClick()
        }

        // With no sort chosen, the rows keep the order they were stored in.
        assertEquals(listOf("Axis Bank", "Bank of Baroda", "Canara Bank"), shownOrder())
        choose("Start Date")
        // Start dates in 2022, 2023 and 2024 put Bank of Baroda first and Axis Bank last, with the
        // earliest start first.
        assertEquals(listOf("Bank of Baroda", "Canara Bank", "Axis Bank"), shownOrder())
        choose("Maturity Date")
        // Maturities in 2029 (Baroda), 2027 (Axis) and 2026 (Canara) give this order, so the
        // maturity sort puts the latest date first.
        assertEquals(listOf("Bank of Baroda", "Axis Bank", "Canara Bank"), shownOrder())
        choose("Clear")
        assertEquals(listOf("Axis Bank", "Bank of Baroda", "Canara Bank"), shownOrder())
    }
}
