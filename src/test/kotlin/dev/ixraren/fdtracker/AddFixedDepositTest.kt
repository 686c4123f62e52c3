/*
 * Robolectric UI tests for adding, editing and deleting fixed deposits through the app's screens.
 * They check both what the list shows and which alarms AlarmManager has scheduled. Each test
 * launches the main activity and drives the Compose UI by visible text and content descriptions.
 * It then reads the shadow alarm manager for reminder times and request codes.
 */
package dev.ixraren.fdtracker

import android.app.AlarmManager
import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import dev.ixraren.fdtracker.domain.notification.REMINDER_DAYS_BEFORE
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddFixedDepositTest {
    /**
     * Order 0 wraps order 1, so the compose rule is set up before the activity launcher and torn
     * down after it.
     */
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = MainActivityLauncher()

    /**
     * A getter, so each read returns the alarms scheduled at that moment rather than a snapshot
     * taken at construction.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /**
     * Opens the picker, switches it to typing, enters the date as MMDDYYYY digits and confirms.
     * For example, "01152024" is 15 Jan 2024.
     */
    private fun pickDate(button: String, typed: String) {
        compose.onNodeWithText(button).performScrollTo().performClick()
        compose.onNodeWithContentDescription("Switch to text input mode").performClick()
        compose.onNodeWithText("Date").performTextInput(typed)
        compose.clickText("Okay")
    }

    private fun fillForm(bankName: String, principal: String) {
        compose.onNodeWithText("Bank Name").performTextInput(bankName)
        compose.onNodeWithText("Principal Amount").performTextInput(principal)
        compose.onNodeWithText("Interest Rate").performTextInput("7.1")
        compose.onNodeWithText("Maturity Amount").performTextInput("107500")
    }

    private fun addThroughForm(bankName: String, principal: String, maturityTyped: String) {
        compose.onNodeWithContentDescription("add fd").performClick()
        fillForm(bankName, principal)
        pickDate("Select Start Date", "01152024")
        pickDate("Select Maturity Date", maturityTyped)
        compose.onNodeWithText("Notes").performTextInput("joint account")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        // Waiting for the home title confirms the save returned to the list before the next
        // deposit is added.
        compose.waitForText("FD Tracker")
    }

    /**
     * Expected trigger time: UTC midnight of the maturity day minus REMINDER_DAYS_BEFORE days,
     * e.g. 15 Jan 2030 00:00 UTC less that many days.
     */
    private fun reminderTime(maturity: LocalDate) =
        maturity.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() -
            TimeUnit.DAYS.toMillis(REMINDER_DAYS_BEFORE.toLong())

    @Test
    fun addingThroughTheFormStoresListsAndSchedulesTheReminders() {
        activities.launch()
        addThroughForm("State Bank", "100000", "01152030")
        addThroughForm("HDFC Bank", "50000", "06012029")

        compose.onNodeWithText("State Bank").assertIsDisplayed()
        // The sum of both principals: 100000 + 50000 shows as "₹ 150,000.00".
        compose.onNodeWithText("₹ 150,000.00").assertIsDisplayed()
        // Compared as sets, so the order in which alarms were scheduled does not matter.
        assertEquals(
            setOf(reminderTime(LocalDate.of(2030, 1, 15)), reminderTime(LocalDate.of(2029, 6, 1))),
            alarms.map { it.triggerAtMs }.toSet()
        )
    }

    @Test
    fun missingOrNonNumericFieldsAreRefusedAndNothingIsSaved() {
        activities.launch()
        compose.onNodeWithContentDescription("add fd").performClick()
        // Each save below fixes one problem and expects the next message, and the test ends by
        // checking that no alarm was scheduled.
        fillForm("", "100000")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        compose.onNodeWithText("Enter the bank name").assertIsDisplayed()

        compose.onNodeWithText("Bank Name").performTextInput("State Bank")
        compose.onNodeWithText("Principal Amount").performTextReplacement("1 lakh")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        compose.onNodeWithText("Principal, interest rate and maturity amount must be numbers").assertIsDisplayed()

        compose.onNodeWithText("Principal Amount").performTextReplacement("100000")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        compose.onNodeWithText("Select the start and maturity dates").assertIsDisplayed()
        assertEquals(0, alarms.size)
    }

    @Test
    fun editingOpensTheFilledFormAndUpdatesTheSameRowAndReminder() {
        val scenario = activities.launch()
        compose.store(scenario, stateBank)
        // The request code is recorded so the edit can be checked to reuse it rather than add a
        // second alarm.
        val requestCode = shadowOf(alarms.single().operation).requestCode

        compose.clickText("State Bank")
        compose.onNodeWithText("Edit Fixed Deposit").assertIsDisplayed()
        // The principal is stored as a double, so the filled form shows "100000.0".
        compose.onNodeWithText("Principal Amount").assertTextContains("100000.0")
        compose.onNodeWithText("Bank Name").performTextReplacement("HDFC Bank")
        compose.onNodeWithText("Save").performScrollTo().performClick()

        compose.waitForText("FD Tracker")
        compose.onNodeWithText("HDFC Bank").assertIsDisplayed()
        compose.onAllNodesWithText("State Bank").assertCountEquals(0)
        val alarm = alarms.single()
        assertEquals(requestCode, shadowOf(alarm.operation).requestCode)
        assertTrue(shadowOf(alarm.operation).savedIntent.getStringExtra("message")!!.contains("HDFC Bank"))
    }

    @Test
    fun deletingAsksFirstThenRemovesOnlyThatRowAndItsReminder() {
        val scenario = activities.launch()
        compose.store(scenario, stateBank, hdfcBank)
        compose.clickText("State Bank")
        compose.onNodeWithText("Delete").performScrollTo().performClick()
        compose.onNodeWithText("Are you sure you want to delete this Fixed Deposit?").assertIsDisplayed()
        // Cancelling must leave the dialog closed and both alarms in place.
        compose.clickText("CANCEL")
        compose.onAllNodesWithText("This action cannot be undone").assertCountEquals(0)
        assertEquals(2, alarms.size)

        compose.onNodeWithText("Delete").performScrollTo().performClick()
        compose.clickText("DELETE IT")
        compose.waitForText("FD Tracker")
        // The alarm removal may finish after the screen returns, so the test waits until only one
        // alarm remains.
        compose.waitUntilIdle { alarms.size == 1 }
        // The remaining alarm must belong to hdfcBank, stored second, whose request code is
        // expected to be 2.
        assertEquals(2, shadowOf(alarms.single().operation).requestCode)
        compose.onAllNodesWithText("State Bank").assertCountEquals(0)
        compose.onNodeWithText("HDFC Bank").assertIsDisplayed()
    }
}
