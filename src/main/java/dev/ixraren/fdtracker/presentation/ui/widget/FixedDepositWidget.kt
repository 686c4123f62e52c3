/*
 * A Glance home-screen widget that draws two labelled rupee totals on a white background.
 * provideContent keeps a composition running, so the view model's flows are collected inside it
 * and each new total redraws the widget.
 */
package dev.ixraren.fdtracker.presentation.ui.widget

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import dev.ixraren.fdtracker.presentation.ui.components.formatAmount

/**
 * Shows the total invested and total maturity amounts, following the view model's totals.
 */
class FixedDepositWidget(private val viewModel: FixedDepositWidgetViewModel) : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // Both totals start at 0.0, so the widget shows "₹ 0.00" until each flow's first value
            // arrives.
            val invested by viewModel.totalInvestedAmount.collectAsState(0.0)
            val maturity by viewModel.totalMaturityAmount.collectAsState(0.0)
            Column(modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(12.dp)) {
                Text(text = "Invested")
                Text(text = formatAmount(invested))
                Text(text = "Maturity")
                Text(text = formatAmount(maturity))
            }
        }
    }
}
