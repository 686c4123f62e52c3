/*
 * Checks maturity reminders: storing a deposit schedules an alarm whose pending intent posts the
 * notification, a boot broadcast schedules alarms again only for deposits that have not matured,
 * and the notification permission flow goes from asking to pointing at the app's settings after a
 * refusal.
 */
package dev.ixraren.fdtracker

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = MainActivityLauncher()

    /**
     * Both getters fetch again on each access, so every read of alarms sees the shadow's current
     * list of scheduled alarms.
     */
    private val alarmManager get() = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val alarms get() = shadowOf(alarmManager).scheduledAlarms

    @Test
    fun theFiredAlarmPostsTheDepositsNotification() {
        val scenario = activities.launch()
        compose.store(scenario, stateBank)
        // single() requires exactly one alarm for the one stored deposit; sending its pending
        // intent runs what the alarm would run when it fires.
        alarms.single().operation!!.send()
        // The notification is posted from work started by the intent, so the main looper is
        // drained before the notification list is read.
        compose.waitForIdle()

        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        assertEquals("FD maturing soon", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(
            "Your FD at State Bank matures on 15 Jan, 2030",
            notification.extras.getString(Notification.EXTRA_TEXT)
        )
    }

    @Test
    fun bootCompletedSchedulesAgainOnlyTheDepositsStillToMature() {
        val scenario = activities.launch()
        compose.store(
            scenario,
            deposit("State Bank", 100000.0, 107500.0, "2020-01-15", "2024-01-15"),
            deposit("HDFC Bank", 50000.0, 56000.0, "2023-05-01", "2030-05-01")
        )
        // A reboot clears every alarm.
        alarms.forEach { alarmManager.cancel(it.operation!!) }

        // Setting the package makes the broadcast reach this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // Rescheduling happens after the broadcast is handled, so the test waits until an alarm
        // shows up.
        compose.waitUntilIdle { alarms.isNotEmpty() }
        val alarm = alarms.single()
        // HDFC Bank is the second deposit stored, and its alarm is expected to carry request code
        // 2.
        assertEquals(2, shadowOf(alarm.operation).requestCode)
        assertEquals(
            "Your FD at HDFC Bank matures on 01 May, 2030",
            shadowOf(alarm.operation).savedIntent.getStringExtra("message")
        )
    }

    @Test
    fun withoutThePermissionTheAppAsksAndAfterARefusalPointsToItsSettings() {
        // Without granting the permission first, the app starts in the state where it has to ask
        // for it.
        val scenario = activities.launch(allowNotifications = false)
        compose.onNodeWithText("This app needs notification permission.").assertIsDisplayed()
        compose.clickText("Allow")
        scenario.onActivity {
            val request = shadowOf(it).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            // Robolectric records the request but gives no answer, so the refusal is delivered by
            // hand with the same request code and permissions.
            it.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
            )
        }
        compose.onNodeWithText("You have denied the notification permission. Please enable it in the app settings.")
            .assertIsDisplayed()
        compose.clickText("Go to Settings")
        scenario.onActivity {
            val settings = shadowOf(it).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            // The intent must open this app's details page, given as a package URI.
            assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        }
    }
}
