/*
 * Turns the stored deposits and totals into state flows for the home screen. The list is re-sorted
 * whenever the data or the chosen sort option changes. The maturity dates for the calendar are
 * derived from that sorted list. Every flow here starts eagerly with the view model, so values are
 * collected before the screen subscribes.
 */
package dev.ixraren.fdtracker.presentation.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.ixraren.fdtracker.domain.usecase.GetAllFixedDepositUseCase
import dev.ixraren.fdtracker.domain.usecase.GetTotalInvestedAmountUseCase
import dev.ixraren.fdtracker.utils.DateUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class HomeScreenViewModel @Inject constructor(
    getAllFixedDepositUseCase: GetAllFixedDepositUseCase,
    getTotalInvestedAmountUseCase: GetTotalInvestedAmountUseCase
) : ViewModel() {
    private val _sortOption = MutableStateFlow(SortingOptions.CLEAR)
    val sortOption = _sortOption.asStateFlow()

    /**
     * combine emits only once both sources have emitted; until then the state holds the empty
     * list.
     */
    val getAllFixedDepositList = combine(getAllFixedDepositUseCase.execute(), _sortOption) { list, option ->
        when (option) {
            SortingOptions.CLEAR -> list
            // sortedBy is stable, so deposits with equal dates keep their stored order.
            SortingOptions.START_DATE_ASC -> list.sortedBy { it.startDate }
            SortingOptions.MATURITY_DATE_DESC -> list.sortedByDescending { it.maturityDate }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val getTotalInvestedAmount = getTotalInvestedAmountUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    val maturityDates = getAllFixedDepositList
        .map { list -> list.map { DateUtils.toLocalDate(it.maturityDate) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setSortOption(option: SortingOptions) {
        _sortOption.value = option
    }
}
