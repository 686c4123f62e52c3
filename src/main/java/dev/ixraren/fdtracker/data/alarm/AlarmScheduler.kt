/*
 * Sets and cancels maturity reminder alarms. scheduleAlarm packs the message into a broadcast for
 * AlarmReceiver and arms it ahead of the given time, and cancelAlarm removes it. Both go through
 * pendingIntent, whose request code is the deposit id, which is how the two calls reach the same
 * alarm.
 */
package dev.ixraren.fdtracker.data.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.concurrent.TimeUnit

/**
 * One AlarmManager alarm per deposit, keyed by its id, that fires [AlarmReceiver].
 */
class AlarmScheduler(private val context: Context) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun scheduleAlarm(fdId: Int, title: String, message: String, timeMillis: Long, daysBefore: Int) {
        val intent = Intent(context, AlarmReceiver::class.java)
            .putExtra(AlarmReceiver.EXTRA_ID, fdId)
            .putExtra(AlarmReceiver.EXTRA_TITLE, title)
            .putExtra(AlarmReceiver.EXTRA_MESSAGE, message)
        // Example: a maturity at time T with daysBefore 7 triggers at T minus 604,800,000 ms. If
        // that moment has already passed, AlarmManager delivers the alarm at once.
        val triggerAt = timeMillis - TimeUnit.DAYS.toMillis(daysBefore.toLong())
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent(fdId, intent))
    }

    fun cancelAlarm(fdId: Int) {
        // Extras do not take part in PendingIntent matching, so this bare intent with the same
        // request code matches the one that was scheduled.
        alarmManager.cancel(pendingIntent(fdId, Intent(context, AlarmReceiver::class.java)))
    }

    /**
     * FLAG_UPDATE_CURRENT makes a repeat schedule for the same id replace the extras of the
     * existing intent, so an edited deposit's reminder shows the new text.
     */
    private fun pendingIntent(fdId: Int, intent: Intent) = PendingIntent.getBroadcast(
        context, fdId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
