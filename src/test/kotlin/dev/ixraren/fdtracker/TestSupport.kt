package dev.ixraren.fdtracker

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.presentation.ui.MainActivity
import dev.ixraren.fdtracker.presentation.ui.add.AddFixedDepositViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

val app: Application get() = ApplicationProvider.getApplicationContext()

/**
 * Starts the app as a user does (notifications are allowed unless the test is about asking), and
 * closes it after the test, so that no screen keeps running into the next one.
 */
class MainActivityLauncher : ExternalResource() {
    private val launched = mutableListOf<ActivityScenario<MainActivity>>()

    fun launch(allowNotifications: Boolean = true): ActivityScenario<MainActivity> {
        if (allowNotifications) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return ActivityScenario.launch(MainActivity::class.java).also { launched += it }
    }

    override fun after() = launched.forEach { it.close() }
}

fun date(value: String): Date = Date.from(LocalDate.parse(value).atStartOfDay(ZoneId.systemDefault()).toInstant())

fun deposit(bankName: String, principal: Double, maturity: Double, start: String, end: String) = FixedDeposit(
    bankName = bankName,
    principalAmount = principal,
    maturityAmount = maturity,
    tenure = 0,
    interestRate = 7.0,
    startDate = date(start),
    maturityDate = date(end),
    createdAt = Date(),
    notes = null
)

val stateBank = deposit("State Bank", 100000.0, 107500.0, "2024-01-15", "2030-01-15")
val hdfcBank = deposit("HDFC Bank", 50000.0, 56000.0, "2023-05-01", "2027-05-01")

/**
 * Stores deposits through the app's own add path (the add screen's view model) and waits until
 * each is saved.
 */
fun ComposeTestRule.store(scenario: ActivityScenario<MainActivity>, vararg deposits: FixedDeposit) {
    var saved = 0
    scenario.onActivity { activity ->
        val model = ViewModelProvider(activity)[AddFixedDepositViewModel::class.java]
        deposits.forEach { model.saveFixedDeposit(it) { saved++ } }
    }
    waitUntilIdle { saved == deposits.size }
}

/**
 * Waits for work that ends on the main looper (Room's suspend calls resume there).
 */
fun ComposeTestRule.waitUntilIdle(condition: () -> Boolean) = waitUntil(5_000) {
    waitForIdle()
    condition()
}

fun ComposeTestRule.waitForText(text: String) =
    waitUntil(5_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

fun ComposeTestRule.clickText(text: String) = onNodeWithText(text).performClick()
