/*
 * Checks the calculator screen: after a launch and a switch to its tab, three labelled fields are
 * filled and the maturity line is compared with quarterly compounding, and a final step shows that
 * typing letters into a number field leaves both the field and the result unchanged.
 */
package dev.ixraren.fdtracker

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    /**
     * JUnit runs a lower-ordered rule outside a higher one, so the launcher's after() closes the
     * activities while the compose rule is still active.
     */
    @get:Rule(order = 0)
    val compose = createEmptyComposeRule()

    @get:Rule(order = 1)
    val activities = MainActivityLauncher()

    /**
     * Replacement overwrites each field's whole text, so a second call sets new values instead of
     * appending to the earlier ones.
     */
    private fun enter(principal: String, rate: String, years: String) {
        compose.onNodeWithText("Principal Amount").performTextReplacement(principal)
        compose.onNodeWithText("Annual Interest Rate (%)").performTextReplacement(rate)
        compose.onNodeWithText("Period (years)").performTextReplacement(years)
    }

    @Test
    fun maturityIsCompoundedQuarterlyAndLettersChangeNothing() {
        activities.launch()
        compose.clickText("Calculator")
        enter("10000", "7", "1")
        // Quarterly compounding gives 10000 × (1 + 0.07/4)^4 = 10000 × 1.0175^4 ≈ 10718.59.
        compose.onNodeWithText("Maturity Amount: 10718.59").assertIsDisplayed()
        enter("50000", "6.5", "3")
        compose.onNodeWithText("Maturity Amount: 60670.38").assertIsDisplayed()

        compose.onNodeWithText("Principal Amount").performTextInput("abc")
        // The node's text values are the label and the field's content, so the content must still
        // be exactly 50000 and the letters were not appended.
        compose.onNodeWithText("Principal Amount").assertTextEquals("Principal Amount", "50000")
        compose.onNodeWithText("Maturity Amount: 60670.38").assertIsDisplayed()
    }
}
