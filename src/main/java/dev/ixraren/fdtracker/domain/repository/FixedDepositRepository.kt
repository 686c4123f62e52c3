/*
 * Domain contract for storing deposits, reading them and their totals as flows, and setting
 * maturity reminders again. The data layer supplies the implementation.
 */
package dev.ixraren.fdtracker.domain.repository

import dev.ixraren.fdtracker.domain.model.FixedDeposit
import kotlinx.coroutines.flow.Flow

interface FixedDepositRepository {
    /**
     * Returns the id of the new row.
     */
    suspend fun addFixedDeposit(fixedDeposit: FixedDeposit): Long

    suspend fun updateFixedDeposit(fixedDeposit: FixedDeposit)

    suspend fun deleteFixedDeposit(id: Int)

    suspend fun deleteAllFixedDeposits()

    fun getAllFixedDeposits(): Flow<List<FixedDeposit>>

    fun getTotalInvestedAmount(): Flow<Double>

    fun getTotalMaturityAmount(): Flow<Double>

    /**
     * The Room implementation re-arms reminders for deposits not yet matured, for example after
     * the device restarts.
     */
    suspend fun rescheduleAlarms()
}
