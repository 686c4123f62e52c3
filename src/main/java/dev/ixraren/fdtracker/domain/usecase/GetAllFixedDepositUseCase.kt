/*
 * Returns the repository's flow of all fixed deposits without collecting it, so each collector
 * receives the lists the repository emits.
 */
package dev.ixraren.fdtracker.domain.usecase

import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAllFixedDepositUseCase @Inject constructor(
    private val repository: FixedDepositRepository
) {
    fun execute(): Flow<List<FixedDeposit>> = repository.getAllFixedDeposits()
}
