/*
 * Forwards fixed-deposit reminder requests to the alarm scheduler, keyed by the deposit id, so the
 * same id later cancels that alarm.
 */
package dev.ixraren.fdtracker.domain.notification

import dev.ixraren.fdtracker.data.alarm.AlarmScheduler
import java.util.Date
import javax.inject.Inject

class FixedDepositNotificationManager @Inject constructor(
    private val alarmScheduler: AlarmScheduler
) {

    fun scheduleNotification(
        fdId: Int, title: String, message: String, date: Date, daysBefore: Int
    ) {
        // The Date is passed as epoch milliseconds via date.time.
        alarmScheduler.scheduleAlarm(
            fdId,
            title,
            message,
            date.time,
            daysBefore
        )
    }

    fun cancelNotification(fdId: Int) {
        alarmScheduler.cancelAlarm(fdId)
    }
}
