package dev.ixraren.fdtracker.presentation.ui.widget

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import dev.ixraren.fdtracker.presentation.ui.components.formatAmount

/**
 * Shows the totals that [FixedDepositWidgetReceiver] stores in each widget's state.
 */
class FixedDepositWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val state = currentState<Preferences>()
            Column(modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(12.dp)) {
                Text(text = "Invested")
                Text(text = formatAmount(state[TOTAL_INVESTED] ?: 0.0))
                Text(text = "Maturity")
                Text(text = formatAmount(state[TOTAL_MATURITY] ?: 0.0))
            }
        }
    }

    companion object {
        val TOTAL_INVESTED = doublePreferencesKey("total_invested")
        val TOTAL_MATURITY = doublePreferencesKey("total_maturity")
    }
}
