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
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = MainActivityLauncher()

    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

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

    @Test
    fun addingThroughTheFormStoresListsAndSchedulesTheReminder() {
        activities.launch()
        compose.onNodeWithContentDescription("add fd").performClick()
        fillForm("State Bank", "100000")
        pickDate("Select Start Date", "01152024")
        pickDate("Select Maturity Date", "01152030")
        compose.onNodeWithText("Notes").performTextInput("joint account")
        compose.onNodeWithText("Save").performScrollTo().performClick()

        compose.waitForText("FD Tracker")
        compose.onNodeWithText("State Bank").assertIsDisplayed()
        // The total header and the deposit's card.
        compose.onAllNodesWithText("₹ 100,000.00").assertCountEquals(2)
        val maturity = LocalDate.of(2030, 1, 15).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        assertEquals(1, alarms.size)
        assertEquals(maturity - TimeUnit.DAYS.toMillis(REMINDER_DAYS_BEFORE.toLong()), alarms[0].triggerAtMs)
    }

    @Test
    fun missingOrNonNumericFieldsAreRefusedAndNothingIsSaved() {
        activities.launch()
        compose.onNodeWithContentDescription("add fd").performClick()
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
        compose.store(scenario, deposit("State Bank", 100000.0, 107500.0, "2024-01-15", "2030-01-15"))
        val requestCode = shadowOf(alarms.single().operation).requestCode

        compose.clickText("State Bank")
        compose.onNodeWithText("Edit Fixed Deposit").assertIsDisplayed()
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
    fun deletingAsksFirstThenRemovesTheRowAndItsReminder() {
        val scenario = activities.launch()
        compose.store(scenario, deposit("State Bank", 100000.0, 107500.0, "2024-01-15", "2030-01-15"))
        compose.clickText("State Bank")
        compose.onNodeWithText("Delete").performScrollTo().performClick()
        compose.onNodeWithText("Are you sure you want to delete this Fixed Deposit?").assertIsDisplayed()
        compose.clickText("CANCEL")
        compose.onAllNodesWithText("This action cannot be undone").assertCountEquals(0)
        assertEquals(1, alarms.size)

        compose.onNodeWithText("Delete").performScrollTo().performClick()
        compose.clickText("DELETE IT")
        compose.waitForText("FD Tracker")
        compose.waitUntilIdle { alarms.isEmpty() }
        compose.onAllNodesWithText("State Bank").assertCountEquals(0)
        compose.onNodeWithText("₹ 0.00").assertIsDisplayed()
    }
}
