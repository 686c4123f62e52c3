/*
 * Builds a CSV text of all fixed deposits from one snapshot of each repository flow. The result is
 * a header row, then one numbered row per deposit, then a blank line, then a summary row with the
 * invested and maturity totals. Text fields go through csvQuoted, and dates are written as quoted
 * strings.
 */
package dev.ixraren.fdtracker.domain.usecase

import android.util.Log
import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import dev.ixraren.fdtracker.utils.DateUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class ExportFixedDepositUseCase @Inject constructor(private val repository: FixedDepositRepository) {
    suspend fun execute(): String {
        val fixedDeposits = repository.getAllFixedDeposits()
        // firstOrNull takes only the first total emitted; if the flow emits nothing, the summary
        // shows null.
        val totalInvestedAmount = repository.getTotalInvestedAmount().firstOrNull()
        val totalMaturityAmount = repository.getTotalMaturityAmount().firstOrNull()

        val headerRow =
                "Sr. No, ID, Bank Name, Principal Amount, Maturity Amount, Interest Rate, Start Date, Maturity Date, Notes, CreatedAt"
        // Index 1 becomes Sr. No 2, and null notes print as null. If the list flow emits nothing,
        // rows is null and an empty string is used.
        val rows =
                fixedDeposits
                        .firstOrNull()
                        ?.mapIndexed { index, fd ->
                            "${index + 1}, ${fd.id}, ${fd.bankName.csvQuoted()}, ${fd.principalAmount}, ${fd.maturityAmount}, ${fd.interestRate}, \"${DateUtils.toDateString(fd.startDate.time)}\", " +
                                    "\"${DateUtils.toDateString(fd.maturityDate.time)}\", ${fd.notes?.csvQuoted()}, \"${DateUtils.toDateString(fd.createdAt.time)}\""
                        }
                        ?.joinToString("\n")
        val summaryRow =
                "Invested Amount:, RS. $totalInvestedAmount, Maturity Amount:, RS. $totalMaturityAmount"
        Log.d("myapp", "CSV: $rows")
        return "$headerRow\n${rows ?: ""}\n\n$summaryRow"
    }
}

/**
 * Quoted, with inner quotes doubled, so commas and line breaks stay in one CSV field.
 */
private fun String.csvQuoted() = "\"${replace("\"", "\"\"")}\""
