package dev.ixraren.fdtracker

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startShowsHomeWithTitleHeadersAndNoDeposits() {
        launchMainActivity()
        compose.onNodeWithText("FD Tracker").assertIsDisplayed()
        compose.onNodeWithText("Total Invested").assertIsDisplayed()
        compose.onNodeWithText("₹ 0.00").assertIsDisplayed()
        compose.onNodeWithText("Sort").assertIsDisplayed()
    }
}
