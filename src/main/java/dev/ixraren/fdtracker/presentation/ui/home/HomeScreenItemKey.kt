package dev.ixraren.fdtracker.presentation.ui.home

import dev.ixraren.fdtracker.domain.model.FixedDeposit

/**
 * It provides the unique keys for each [FixedDeposit] item.
 */
class HomeScreenItemKey(
    private val key: (FixedDeposit) -> Any,
    private val items: List<FixedDeposit>
) : (Int) -> Any {
    /**
     * Index must lie in 0 until items.size, or items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
