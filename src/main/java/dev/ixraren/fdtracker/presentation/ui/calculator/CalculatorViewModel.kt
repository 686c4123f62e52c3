/*
 * Holds the calculator's inputs and result in one state flow. Each setter swaps in one new input
 * and recomputes the maturity amount in the same update, so after any setter the result matches
 * the three inputs.
 */
package dev.ixraren.fdtracker.presentation.ui.calculator

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CalculatorViewModel @Inject constructor() : ViewModel() {
    private val _uiState = MutableStateFlow(CalculatorUIState())
    val uiState = _uiState.asStateFlow()

    fun setPrincipalAmount(principalAmount: Int) = recompute { it.copy(principalAmount = principalAmount) }

    fun setAnnualInterestRate(annualInterestRate: Double) =
        recompute { it.copy(annualInterestRate = annualInterestRate) }

    fun setPeriod(period: Int) = recompute { it.copy(period = period) }

    /**
     * update may rerun this lambda if another write lands first, so change must have no side
     * effects. The maturity is derived from the changed state, not the old one.
     */
    private fun recompute(change: (CalculatorUIState) -> CalculatorUIState) = _uiState.update {
        val state = change(it)
        state.copy(maturityAmount = maturityAmount(state.principalAmount, state.annualInterestRate, state.period))
    }

    /**
     * Worked example: principal 100000, rate 8 and 1 year give 100000 × 1.02^4 = 108243.216. Here
     * rate/400 is the percentage rate for one quarter.
     */
    companion object {
        /**
         * Interest compounded quarterly, as banks quote fixed deposits.
         */
        fun maturityAmount(principal: Int, annualRate: Double, years: Int) =
            principal * (1 + annualRate / 400).pow(4 * years)
    }
}
