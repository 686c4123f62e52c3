/*
 * Draws one deposit as a clickable card listing its bank, principal, rate, maturity amount and
 * dates. formatAmount here is also used by other screens for rupee figures.
 */
package dev.ixraren.fdtracker.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.utils.DateUtils

/**
 * Groups thousands and keeps two decimals, e.g. 150000.0 becomes "₹ 150,000.00". The separators
 * follow the default locale.
 */
fun formatAmount(amount: Double) = "₹ %,.2f".format(amount)

@Composable
fun FixedDepositItem(modifier: Modifier, fixedDeposit: FixedDeposit, onClick: (FixedDeposit) -> Unit) {
    // The caller's modifier is applied first, then full width and the click, so a tap anywhere on
    // the card passes this deposit to onClick.
    Card(modifier = modifier.fillMaxWidth().clickable { onClick(fixedDeposit) }) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = fixedDeposit.bankName, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            DetailRow("Principal", formatAmount(fixedDeposit.principalAmount))
            DetailRow("Interest Rate", "${fixedDeposit.interestRate} %")
            DetailRow("Maturity Amount", formatAmount(fixedDeposit.maturityAmount))
            // .time gives epoch milliseconds, which DateUtils formats in the device zone and
            // locale, e.g. "15 Jan, 2024".
            DetailRow("Start Date", DateUtils.toDateString(fixedDeposit.startDate.time))
            DetailRow("Maturity Date", DateUtils.toDateString(fixedDeposit.maturityDate.time))
        }
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    // SpaceBetween pins the label to the left edge and the value to the right.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label)
        Text(text = value)
    }
}
