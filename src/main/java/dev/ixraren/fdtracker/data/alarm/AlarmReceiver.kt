/*
 * Turns a fired alarm broadcast into a notification the user sees, taking the title, text and
 * deposit id from the extras that AlarmScheduler put on the intent. The channel is created on
 * every receipt. Creating a channel that already exists with the same id and values changes
 * nothing, so no setup has to run before the first alarm.
 */
package dev.ixraren.fdtracker.data.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dev.ixraren.fdtracker.R

/**
 * Posts the maturity reminder that [AlarmScheduler] set.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Maturity reminders", NotificationManager.IMPORTANCE_DEFAULT)
        )
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
            .setContentText(intent.getStringExtra(EXTRA_MESSAGE))
            .setAutoCancel(true)
            .build()
        // The deposit id doubles as the notification id, so a second reminder for the same deposit
        // replaces the first instead of stacking. A missing extra falls back to 0.
        manager.notify(intent.getIntExtra(EXTRA_ID, 0), notification)
    }

    /**
     * Extra keys shared with AlarmScheduler, which writes the values read here.
     */
    companion object {
        const val CHANNEL_ID = "maturity_reminders"
        const val EXTRA_ID = "fdId"
        const val EXTRA_TITLE = "title"
        const val EXTRA_MESSAGE = "message"
    }
}
