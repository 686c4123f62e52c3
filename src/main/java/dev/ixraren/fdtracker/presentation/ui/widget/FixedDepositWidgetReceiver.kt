package dev.ixraren.fdtracker.presentation.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(GlanceAppWidgetReceiver::class)
class FixedDepositWidgetReceiver : Hilt_FixedDepositWidgetReceiver() {
    @Inject
    lateinit var viewModel: FixedDepositWidgetViewModel

    override val glanceAppWidget: GlanceAppWidget = FixedDepositWidget()

    /**
     * Hands the current totals to every widget being updated, then redraws it.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val invested = viewModel.totalInvestedAmount.first()
                val maturity = viewModel.totalMaturityAmount.first()
                val glanceManager = GlanceAppWidgetManager(context)
                appWidgetIds.forEach { appWidgetId ->
                    val glanceId = glanceManager.getGlanceIdBy(appWidgetId)
                    updateAppWidgetState(context, glanceId) {
                        it[FixedDepositWidget.TOTAL_INVESTED] = invested
                        it[FixedDepositWidget.TOTAL_MATURITY] = maturity
                    }
                    glanceAppWidget.update(context, glanceId)
                }
            } finally {
                result.finish()
            }
        }
    }
}
