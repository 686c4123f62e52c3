package dev.ixraren.fdtracker.presentation.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import javax.inject.Inject

/**
 * Asks the widget's receiver to update every placed widget, which brings them to the current totals.
 */
class UpdateWidgetHelper @Inject constructor(
    private val context: Context,
    private val fixedDepositWidget: GlanceAppWidget
) {
    fun updateWidget() {
        val receiver = ComponentName(context, FixedDepositWidgetReceiver::class.java)
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(receiver)
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
    }
}
