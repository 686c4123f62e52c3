/*
 * One form both adds a deposit and edits an existing one. If the previous screen left a deposit
 * under FIXED_DEPOSIT_KEY, the fields start with its values, otherwise they start empty. Fields
 * are kept as saveable text and dates, and only Save turns them into a FixedDeposit, after
 * checking them in a fixed order. Saving and deleting go through AddFixedDepositViewModel, which
 * calls back to pop this screen once its work has finished. The date picker and delete
 * confirmation are dialogs drawn over the form, each driven by its own state.
 */
package dev.ixraren.fdtracker.presentation.ui.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.presentation.ui.components.FixedDepositDatePickerDialog
import dev.ixraren.fdtracker.utils.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The key under which the home screen hands the deposit to edit to this screen.
 */
const val FIXED_DEPOSIT_KEY = "fixedDeposit"

/**
 * model defaults to a Hilt view model scoped to this navigation entry. navController both supplies
 * the deposit being edited and is used to leave.
 */
@Composable
fun AddFixedDepositScreen(
    model: AddFixedDepositViewModel = hiltViewModel(),
    navController: NavController
) {
    // Taken out once, so the add button later opens an empty form.
    val editing = rememberSaveable {
        // The removed value lives on only in this saveable state. Storing it there works because
        // FixedDeposit is Serializable.
        mutableStateOf(navController.previousBackStackEntry?.savedStateHandle?.remove<FixedDeposit>(FIXED_DEPOSIT_KEY))
    }.value
    var bankName by rememberSaveable { mutableStateOf(editing?.bankName ?: "") }
    // Numbers are held as text so partial entries such as "12." can be typed. An edited principal
    // of 50000.0 shows as "50000.0".
    var principal by rememberSaveable { mutableStateOf(editing?.principalAmount?.toString() ?: "") }
    var interestRate by rememberSaveable { mutableStateOf(editing?.interestRate?.toString() ?: "") }
    var maturityAmount by rememberSaveable { mutableStateOf(editing?.maturityAmount?.toString() ?: "") }
    // Dates stay null until picked, and Save treats null as missing.
    var startDate by rememberSaveable { mutableStateOf(editing?.startDate) }
    var maturityDate by rememberSaveable { mutableStateOf(editing?.maturityDate) }
    var notes by rememberSaveable { mutableStateOf(editing?.notes ?: "") }
    // null while no date picker is shown, else whether it picks the start date.
    var pickingStartDate by rememberSaveable { mutableStateOf<Boolean?>(null) }
    // Message from the last failed Save. A successful Save clears it.
    var error by rememberSaveable { mutableStateOf<String?>(null) }
    // True while the delete confirmation dialog is open.
    var confirmDelete by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = if (editing == null) "Add Fixed Deposit" else "Edit Fixed Deposit",
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold
        )
        OutlinedTextField(
            value = bankName,
            onValueChange = { bankName = it },
            label = { Text("Bank Name") },
            modifier = Modifier.fillMaxWidth()
        )
        // Each NumberField writes back through its lambda, so the text states above stay the only
        // copy of the input.
        NumberField("Principal Amount", principal) { principal = it }
        NumberField("Interest Rate", interestRate) { interestRate = it }
        NumberField("Maturity Amount", maturityAmount) { maturityAmount = it }
        // Opens the picker for the start date; the button below opens it for the maturity date.
        OutlinedButton(onClick = { pickingStartDate = true }, modifier = Modifier.fillMaxWidth()) {
            Text(startDate?.let { "Start Date: " + DateUtils.toDateString(it.time) } ?: "Select Start Date")
        }
        OutlinedButton(onClick = { pickingStartDate = false }, modifier = Modifier.fillMaxWidth()) {
            Text(maturityDate?.let { "Maturity Date: " + DateUtils.toDateString(it.time) } ?: "Select Maturity Date")
        }
        OutlinedTextField(
            value = notes,
            onValueChange = { notes = it },
            label = { Text("Notes") },
            modifier = Modifier.fillMaxWidth()
        )
        // Shown under the fields only after a failed Save.
        error?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        // Checks run in order and only the first failure is reported: a blank name, then any field
        // that does not parse as a number ("abc" and an empty field both give null), then a
        // missing date.
        Button(
            onClick = {
                val principalValue = principal.toDoubleOrNull()
                val rateValue = interestRate.toDoubleOrNull()
                val maturityValue = maturityAmount.toDoubleOrNull()
                val start = startDate
                val maturity = maturityDate
                if (bankName.isBlank()) {
                    error = "Enter the bank name"
                } else if (principalValue == null || rateValue == null || maturityValue == null) {
                    error = "Principal, interest rate and maturity amount must be numbers"
                } else if (start == null || maturity == null) {
                    error = "Select the start and maturity dates"
                } else {
                    error = null
                    // Editing keeps the original id and createdAt, so the view model updates the
                    // row instead of inserting one. A new deposit gets id 0 and the current time.
                    // Tenure is the whole number of days between the dates, truncated, so a gap of
                    // 90.5 days gives 90. Blank notes are stored as null.
                    val fixedDeposit = FixedDeposit(
                        id = editing?.id ?: 0,
                        bankName = bankName.trim(),
                        principalAmount = principalValue,
                        maturityAmount = maturityValue,
                        tenure = TimeUnit.MILLISECONDS.toDays(maturity.time - start.time).toInt(),
                        interestRate = rateValue,
                        startDate = start,
                        maturityDate = maturity,
                        createdAt = editing?.createdAt ?: Date(),
                        notes = notes.ifBlank { null }
                    )
                    // The screen pops only from this callback, so the form stays open until the
                    // save has finished.
                    model.saveFixedDeposit(fixedDeposit) { navController.popBackStack() }
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Save")
        }
        // Delete is offered only when an existing deposit is being edited.
        if (editing != null) {
            OutlinedButton(
                onClick = { confirmDelete = true },
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsAddFixedDepositScreenKt.deleteButtonLabel
            )
        }
    }

    // A non-null pickingStartDate shows one picker. The chosen date goes to the start or maturity
    // field, and picking or dismissing both close the picker.
    pickingStartDate?.let { isStartDate ->
        FixedDepositDatePickerDialog(
            isStartDate = isStartDate,
            onDateSelected = { _, date ->
                if (isStartDate) startDate = date else maturityDate = date
                pickingStartDate = null
            },
            onDismiss = { pickingStartDate = null }
        )
    }

    // The editing check lets editing.id be used without a null check inside the dialog.
    if (confirmDelete && editing != null) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            title = ComposableSingletonsAddFixedDepositScreenKt.deleteDialogTitle,
            text = ComposableSingletonsAddFixedDepositScreenKt.deleteDialogText,
            confirmButton = {
                TextButton(
                    onClick = {
                        confirmDelete = false
                        model.deleteFixedDeposit(editing.id) { navController.popBackStack() }
                    },
                    content = ComposableSingletonsAddFixedDepositScreenKt.confirmDeleteButtonLabel
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { confirmDelete = false },
                    content = ComposableSingletonsAddFixedDepositScreenKt.cancelButtonLabel
                )
            }
        )
    }
}

/**
 * Full-width text field that asks for the decimal keyboard. It does no parsing; that happens only
 * on Save.
 */
@Composable
private fun NumberField(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth()
    )
}
