package dev.ixraren.fdtracker.presentation.ui.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(GlanceAppWidgetReceiver::class)
class FixedDepositWidgetReceiver : Hilt_FixedDepositWidgetReceiver() {
    @Inject
    lateinit var viewModel: FixedDepositWidgetViewModel

    /**
     * Read on each update, after Hilt has injected the view model that hands the widget its totals.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = FixedDepositWidget(viewModel)
}
