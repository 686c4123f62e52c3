/*
 * Draws one lazy-list row per index by looking up the deposit in the captured list, showing it
 * with animated reordering and a navigating click handler, then adding spacing below it.
 */
package dev.ixraren.fdtracker.presentation.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.presentation.ui.components.FixedDepositItem

/**
 * It renders the [FixedDeposit] item.
 */
class HomeScreenItemContent(
    private val items: List<FixedDeposit>,
    private val navController: NavController,
) {
    /**
     * The opt-in is needed because animateItemPlacement is an experimental foundation API that
     * only exists inside a LazyItemScope.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws, so the caller's item count must match this list.
        FixedDepositItem(
            modifier = with(lazyItemScope) { Modifier.animateItemPlacement() },
            fixedDeposit = items[index],
            onClick = HomeScreenItemClick(navController = navController)
        )
        // The 16dp gap follows every row, including the last.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
