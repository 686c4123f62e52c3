package dev.ixraren.fdtracker.presentation.ui.home

/**
 * CLEAR keeps the stored order.
 */
enum class SortingOptions {
    CLEAR,
    START_DATE_ASC,
    MATURITY_DATE_DESC
}
