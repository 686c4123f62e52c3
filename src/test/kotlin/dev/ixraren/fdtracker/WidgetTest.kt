/*
 * Checks the home-screen widget: a widget id is bound to the app's receiver, an update broadcast
 * like a launcher's is sent, and the texts in the widget's views are read until they show the
 * totals, both at first and again after another deposit is stored with no new broadcast.
 */
package dev.ixraren.fdtracker

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dev.ixraren.fdtracker.presentation.ui.widget.FixedDepositWidgetReceiver
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = MainActivityLauncher()

    private val widgetId = 7
    private val manager get() = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Walks the view tree depth first and collects the text of each TextView; a null view or one
     * with no text gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Glance draws in a WorkManager session whose frames wait on the main looper's clock, so the
     * clock is moved on while waiting.
     */
    private fun waitUntilShown(vararg expected: String) = compose.waitUntil(20_000) {
        // Each check moves the main looper clock forward by 100 ms before reading the widget's
        // views, so frames waiting on that clock can finish within the 20-second limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        texts(manager.getViewFor(widgetId)).containsAll(expected.toList())
    }

    @Test
    fun placedWidgetShowsTheTotalsAndFollowsANewDeposit() {
        val scenario = activities.launch()
        compose.store(scenario, stateBank, hdfcBank)
        val receiver = ComponentName(app, FixedDepositWidgetReceiver::class.java)
        // Binding the id to the receiver lets the shadow manager keep and return the views drawn
        // for that widget.
        manager.addBoundWidget(widgetId, AppWidgetProviderInfo().apply { provider = receiver })
        // As a launcher does for a widget it places.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        )
        // Invested is 100000 + 50000 = 150,000 and maturity is 107500 + 56000 = 163,500.
        waitUntilShown("Invested", "₹ 150,000.00", "Maturity", "₹ 163,500.00")

        compose.store(scenario, deposit("Axis Bank", 25000.0, 30000.0, "2024-02-01", "2028-02-01"))
        // Adding 25000 invested and 30000 maturity gives 175,000 and 193,500; no broadcast is sent
        // here, so the widget has to update on its own after the store.
        waitUntilShown("₹ 175,000.00", "₹ 193,500.00")
    }
}
