/*
 * Shows a fixed deposit calculator. Three text fields parse what the user types and pass valid
 * numbers to CalculatorViewModel. The view model recomputes the maturity amount and publishes it
 * through its state flow, which is read back here to draw the result line. Each field keeps its
 * own saved text apart from the view model's numbers, so the box can hold input the state cannot,
 * such as an empty string.
 */
package dev.ixraren.fdtracker.presentation.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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

@Composable
fun CalculatorScreen(model: CalculatorViewModel = hiltViewModel()) {
    val state by model.uiState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "FD Calculator", fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        // Principal and period parse as whole numbers and the rate as a decimal. So "7.5" is taken
        // for the rate but refused for the period, even though all three fields show a decimal
        // keyboard.
        CalculatorField("Principal Amount", state.principalAmount.toString(), String::toIntOrNull, model::setPrincipalAmount)
        CalculatorField("Annual Interest Rate (%)", state.annualInterestRate.toString(), String::toDoubleOrNull, model::setAnnualInterestRate)
        CalculatorField("Period (years)", state.period.toString(), String::toIntOrNull, model::setPeriod)
        // Rounds to two places, so 108243.216 shows as 108243.22.
        Text(text = "Maturity Amount: " + "%.2f".format(state.maturityAmount), fontSize = 18.sp)
    }
}

/**
 * Text that does not parse stays out of the field and leaves the state as it was; an empty field
 * is allowed while typing.
 */
@Composable
private fun <T> CalculatorField(label: String, initial: String, parse: (String) -> T?, onValue: (T) -> Unit) {
    // initial is read only when the field is first composed or restored, so later state changes do
    // not rewrite the text.
    var text by rememberSaveable { mutableStateOf(initial) }
    // For example, typing "12a" after "12" in the principal field parses to null, so the box keeps
    // "12" and the state keeps 12.
    OutlinedTextField(
        value = text,
        onValueChange = { input ->
            val value = parse(input)
            if (value != null) onValue(value)
            if (value != null || input.isEmpty()) text = input
        },
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth()
    )
}
