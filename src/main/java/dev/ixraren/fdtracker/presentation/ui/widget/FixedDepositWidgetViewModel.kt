package dev.ixraren.fdtracker.presentation.ui.widget

import androidx.lifecycle.ViewModel
import dev.ixraren.fdtracker.domain.usecase.GetTotalInvestedAmountUseCase
import dev.ixraren.fdtracker.domain.usecase.GetTotalMaturityAmountUseCase
import javax.inject.Inject

/**
 * Injected straight into [FixedDepositWidgetReceiver] (FixedDepositWidgetReceiver_MembersInjector),
 * which Hilt refuses for a @HiltViewModel class, so this one is a plain @Inject class.
 */
class FixedDepositWidgetViewModel @Inject constructor(
    getTotalInvestedAmountUseCase: GetTotalInvestedAmountUseCase,
    getTotalMaturityAmountUseCase: GetTotalMaturityAmountUseCase
) : ViewModel() {
    val totalInvestedAmount = getTotalInvestedAmountUseCase.execute()
    val totalMaturityAmount = getTotalMaturityAmountUseCase.execute()
}
