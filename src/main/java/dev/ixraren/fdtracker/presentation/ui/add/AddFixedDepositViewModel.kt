/*
 * Carries out the add screen's save and delete. It chooses add or update from the deposit's id,
 * then keeps the maturity reminder and the widget in step with the stored data before letting the
 * screen leave. Each action runs in viewModelScope as one sequence, so the reminder is set only
 * after the database has returned the deposit's id.
 */
package dev.ixraren.fdtracker.presentation.ui.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.domain.notification.FixedDepositNotificationManager
import dev.ixraren.fdtracker.domain.notification.scheduleReminder
import dev.ixraren.fdtracker.domain.usecase.AddFixedDepositUseCase
import dev.ixraren.fdtracker.domain.usecase.DeleteFixedDepositUseCase
import dev.ixraren.fdtracker.domain.usecase.UpdateFixedDepositUseCase
import dev.ixraren.fdtracker.presentation.ui.widget.UpdateWidgetHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddFixedDepositViewModel @Inject constructor(
    private val addFixedDepositUseCase: AddFixedDepositUseCase,
    private val updateFixedDepositUseCase: UpdateFixedDepositUseCase,
    private val deleteFixedDepositUseCase: DeleteFixedDepositUseCase,
    private val notificationManager: FixedDepositNotificationManager,
    private val widgetHelper: UpdateWidgetHelper
) : ViewModel() {

    /**
     * A deposit with id 0 is added, any other updated in place; either way its reminder is set
     * (again) under its id. onDone runs once everything is saved.
     */
    fun saveFixedDeposit(fixedDeposit: FixedDeposit, onDone: () -> Unit) = viewModelScope.launch {
        val id = if (fixedDeposit.id == 0) {
            // Room returns the new row id as a Long; it is narrowed to Int, the type used for
            // deposit ids and alarm request codes.
            addFixedDepositUseCase.execute(fixedDeposit).toInt()
        } else {
            updateFixedDepositUseCase.execute(fixedDeposit)
            fixedDeposit.id
        }
        // The copy matters for adds, whose deposit still carries id 0. Without it every new
        // reminder would share request code 0 and replace the previous one.
        notificationManager.scheduleReminder(fixedDeposit.copy(id = id))
        widgetHelper.updateWidget()
        onDone()
    }

    fun deleteFixedDeposit(id: Int, onDone: () -> Unit) = viewModelScope.launch {
        deleteFixedDepositUseCase.execute(id)
        // The row is deleted first, then its alarm is cancelled under the same id the reminder was
        // set with.
        notificationManager.cancelNotification(id)
        widgetHelper.updateWidget()
        onDone()
    }
}
