package dev.ixraren.fdtracker

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp

/**
 * Also initialises WorkManager on demand, which Glance runs the widget's updates through.
 */
@HiltAndroidApp(Application::class)
class FixedDepositApplication : Hilt_FixedDepositApplication(), Configuration.Provider {
    override fun getWorkManagerConfiguration() = Configuration.Builder().build()
}
