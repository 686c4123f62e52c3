/*
 * Checks the maturity calendar dialog. Twelve deposits mature on days 1 to 12 of next month; the
 * test opens the dialog, moves between months, checks which days can be tapped, and taps one to
 * jump to its deposit in the list.
 */
package dev.ixraren.fdtracker

import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertCountEquals
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaturityCalendarTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = MainActivityLauncher()

    private fun title(month: YearMonth) = month.format(DateTimeFormatter.ofPattern("MMMM yyyy"))

    @Test
    fun tappingAMarkedDayClosesTheCalendarAndShowsThatDepositFarDownTheList() {
        val scenario = activities.launch()
        val now = YearMonth.now()
        val next = now.plusMonths(1)
        // Every month has at least 28 days, so days 1 to 12 and day 20 exist whatever month the
        // test runs in.
        val deposits = (1..12).map { day ->
            deposit("Bank $day", 1000.0, 1100.0, "2024-01-01", next.atDay(day).toString())
        }
        compose.store(scenario, *deposits.toTypedArray())
        // Only nodes inside the dialog are matched, so a day number is looked up among the
        // calendar's cells and not in the list behind it.
        fun day(number: Int) = compose.onNode(hasText(number.toString()) and hasAnyAncestor(isDialog()))

        compose.onNodeWithContentDescription("Calendar").performClick()
        compose.onNodeWithText(title(now)).assertIsDisplayed()
        // Going forward twice and back once lands on next month and uses both arrows.
        compose.onNodeWithContentDescription("next").performClick()
        compose.onNodeWithContentDescription("next").performClick()
        compose.onNodeWithContentDescription("previous").performClick()
        compose.onNodeWithText(title(next)).assertIsDisplayed()
        // Day 5 has a deposit maturing, so it is clickable; day 20 has none and must not be.
        day(5).assertHasClickAction()
        day(20).assertHasNoClickAction()

        day(12).performClick()
        // No node shows the month title any more, which means the dialog has closed.
        compose.onAllNodesWithText(title(next)).assertCountEquals(0)
        // Bank 12 is the last of twelve rows and there is no tall-screen qualifier here, so
        // showing it needs the list to move to that deposit.
        compose.onNodeWithText("Bank 12").assertIsDisplayed()
    }
}
