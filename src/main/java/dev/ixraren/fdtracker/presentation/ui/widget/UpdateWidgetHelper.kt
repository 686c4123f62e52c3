package dev.ixraren.fdtracker.presentation.ui.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.updateAll
import javax.inject.Inject

/**
 * Brings every placed widget up to the current totals.
 */
class UpdateWidgetHelper @Inject constructor(
    private val context: Context,
    private val fixedDepositWidget: GlanceAppWidget
) {
    suspend fun updateWidget() = fixedDepositWidget.updateAll(context)
}
