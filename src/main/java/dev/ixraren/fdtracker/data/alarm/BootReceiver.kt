/*
 * Restores reminder alarms after the device boots by running RescheduleAlarmUseCase off the main
 * thread. goAsync keeps the broadcast alive while the coroutine works. The finally block releases
 * it whether the use case returns or throws.
 */
package dev.ixraren.fdtracker.data.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import dev.ixraren.fdtracker.domain.usecase.RescheduleAlarmUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Alarms are cleared on reboot; this sets the reminders again.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class BootReceiver : Hilt_BootReceiver() {
    @Inject
    lateinit var rescheduleAlarmUseCase: RescheduleAlarmUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // The super call is where Hilt fills rescheduleAlarmUseCase, so it must run before the
        // field is touched.
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                rescheduleAlarmUseCase.execute()
            } finally {
                result.finish()
            }
        }
    }
}
