package dev.ixraren.fdtracker.presentation.ui.home

import dev.ixraren.fdtracker.domain.model.FixedDeposit

/**
 * It provides the content type for each [FixedDeposit] item.
 */
class HomeScreenItemContentType(
    private val contentType: (FixedDeposit) -> Any?,
    private val items: List<FixedDeposit>
) : (Int) -> Any? {
    /**
     * Null is allowed here. Items with equal types can reuse each other's composition.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
