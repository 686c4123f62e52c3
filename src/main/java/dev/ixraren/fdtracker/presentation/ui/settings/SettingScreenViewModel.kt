/*
 * Carries out the settings screen's two data actions in the view model's scope. One exports the
 * deposits as text to a document the user chose. The other deletes all deposits and then refreshes
 * the placed widgets.
 */
package dev.ixraren.fdtracker.presentation.ui.settings

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.ixraren.fdtracker.domain.usecase.DeleteAllFixedDepositsUseCase
import dev.ixraren.fdtracker.domain.usecase.ExportFixedDepositUseCase
import dev.ixraren.fdtracker.presentation.ui.widget.UpdateWidgetHelper
import dev.ixraren.fdtracker.utils.FileUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingScreenViewModel @Inject constructor(
    private val deleteAllFixedDepositsUseCase: DeleteAllFixedDepositsUseCase,
    private val widgetHelper: UpdateWidgetHelper,
    private val exportFixedDepositUseCase: ExportFixedDepositUseCase,
    private val fileUtils: FileUtils
) : ViewModel() {

    /**
     * Writes the CSV export to the file the user picked.
     */
    fun exportFixedDeposits(uri: Uri) {
        viewModelScope.launch {
            val csv = exportFixedDepositUseCase.execute()
            // Only the file write moves to the IO dispatcher. The use case itself runs on the
            // scope's main dispatcher.
            withContext(Dispatchers.IO) { fileUtils.writeText(uri, csv) }
        }
    }

    fun deleteAllFixedDeposits() {
        viewModelScope.launch {
            deleteAllFixedDepositsUseCase.execute()
            // Runs only after the delete returns, so widgets redraw from the emptied data. If the
            // delete throws, the widgets are not updated.
            widgetHelper.updateWidget()
        }
    }
}
