/*
 * Checks the settings screen by reading pixels and persisted state: the theme switches recolour
 * the window at once and keep their values across a restart, export writes a CSV to the document
 * the user picks, and delete-all asks for confirmation before it removes every deposit and cancels
 * every alarm.
 */
package dev.ixraren.fdtracker

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import dev.ixraren.fdtracker.presentation.ui.MainActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes view.draw paint real pixels into the bitmap, which the colour checks
 * depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = MainActivityLauncher()

    /** The colour on screen at the left end of a setting's switch track, and of the background. */
    private fun switchTrackColor(label: String): Int {
        // The node found by the label is also the toggle (assertIsOn works on it), so its bounds
        // cover the whole row, switch included, and the sample is taken from its right end at
        // mid-height.
        val row = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot
        return screen().getPixel(row.right.toInt() - 44, row.center.y.toInt())
    }

    private fun backgroundColor() = screen().getPixel(4, 60)

    /**
     * Each test assigns this before screen() is called, and assigns it again after a restart, so
     * pixels are always read from the activity now running.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    /** The activity's window drawn into a bitmap, as it shows on screen. */
    private fun screen(): Bitmap {
        // Pending recomposition is finished first, so the bitmap shows the latest state.
        compose.waitForIdle()
        lateinit var bitmap: Bitmap
        scenario.onActivity {
            val view = it.window.decorView
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
        }
        return bitmap
    }

    /**
     * Dark means the three channels add up to less than 384, so their average is below 128; white
     * adds up to 765 and is not dark.
     */
    private fun isDark(color: Int) = Color.red(color) + Color.green(color) + Color.blue(color) < 3 * 128

    @Test
    fun themeSwitchesChangeTheThemeAtOnceAndPersistAcrossRestarts() {
        scenario = activities.launch()
        compose.clickText("Settings")
        assertTrue(!isDark(backgroundColor()))
        compose.clickText("Dark Mode")
        // The new theme may take more than one frame to appear, so the background is sampled until
        // it turns dark.
        compose.waitUntilIdle { isDark(backgroundColor()) }
        // The track colour under the static scheme is kept to check that dynamic colour changes
        // it, both now and after the restart.
        val staticPrimary = switchTrackColor("Dark Mode")
        compose.clickText("Dynamic Color")
        compose.waitUntilIdle { switchTrackColor("Dark Mode") != staticPrimary }
        // Closing and launching again checks that both switches were stored, not just held in
        // memory.
        scenario.close()

        scenario = activities.launch()
        compose.clickText("Settings")
        compose.onNodeWithText("Dark Mode").assertIsOn()
        compose.onNodeWithText("Dynamic Color").assertIsOn()
        assertTrue(isDark(backgroundColor()))
        assertNotEquals(staticPrimary, switchTrackColor("Dark Mode"))
    }

    @Test
    fun exportWritesTheCsvToThePickedFile() {
        scenario = activities.launch()
        // The second deposit's bank name has a comma and its notes have quotes and a line break,
        // so CSV quoting is exercised.
        compose.store(scenario, stateBank, hdfcBank.copy(bankName = "HDFC Bank, Mumbai", notes = "Renew \"yearly\"\nthen close"))
        compose.clickText("Settings")
        compose.clickText("Export")
        val picked = Uri.parse("content://documents/fixed_deposits.csv")
        val written = ByteArrayOutputStream()
        // The stream has to be registered before the result is delivered, so the app's write for
        // this URI goes into the byte buffer.
        shadowOf(app.contentResolver).registerOutputStream(picked, written)
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
            assertEquals("text/csv", request.intent.type)
            // This plays the document picker returning the chosen file.
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        }
        compose.waitUntilIdle { written.size() > 0 }

        // Quoted fields keep their commas, quotes and line breaks, so each row has the header's columns.
        val lines = written.toString().replace("\"Renew \"\"yearly\"\"\nthen close\"", "NOTES").lines()
        // The five lines are the header, two deposit rows, a blank line and the totals.
        assertEquals(5, lines.size)
        assertTrue(lines[0].startsWith("Sr. No, ID, Bank Name"))
        assertTrue(lines[1].startsWith("1, 1, \"State Bank\", 100000.0, 107500.0, 7.0, \"15 Jan, 2024\""))
        assertTrue(lines[2].startsWith("2, 2, \"HDFC Bank, Mumbai\", 50000.0"))
        assertTrue(lines[2].contains("\"01 May, 2027\", NOTES, \""))
        assertEquals("", lines[3])
        // Invested is 100000 + 50000 = 150000 and maturity is 107500 + 56000 = 163500.
        assertEquals("Invested Amount:, RS. 150000.0, Maturity Amount:, RS. 163500.0", lines[4])
    }

    @Test
    fun deleteAllAsksFirstThenRemovesEveryDepositAndReminder() {
        scenario = activities.launch()
        compose.store(scenario, stateBank, hdfcBank)
        val alarmManager = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        compose.clickText("Settings")
        compose.clickText("Delete all")
        compose.onNodeWithText("Are you sure you want to delete all Fixed Deposits?").assertIsDisplayed()
        compose.clickText("Cancel")
        compose.clickText("Home")
        // After Cancel the total is still 150,000.00, so nothing was deleted.
        compose.onNodeWithText("₹ 150,000.00").assertIsDisplayed()

        compose.clickText("Settings")
        compose.clickText("Delete all")
        compose.clickText("Delete it")
        // Deleting ends with the alarms cancelled, and the test waits for that before checking the
        // home screen.
        compose.waitUntilIdle { alarmManager.scheduledAlarms.isEmpty() }
        compose.clickText("Home")
        compose.onNodeWithText("₹ 0.00").assertIsDisplayed()
        compose.onAllNodesWithText("State Bank").assertCountEquals(0)
    }
}
