/*
 * Immutable calculator state: the inputs default to 1 and the maturity amount to 0.0.
 */
package dev.ixraren.fdtracker.presentation.ui.calculator

data class CalculatorUIState(
    val principalAmount: Int = 1,
    val annualInterestRate: Double = 1.0,
    val period: Int = 1,
    val maturityAmount: Double = 0.0
)
