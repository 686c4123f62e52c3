/*
 * Removes every stored fixed deposit by delegating to the repository in one suspend call.
 */
package dev.ixraren.fdtracker.domain.usecase

import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import javax.inject.Inject

class DeleteAllFixedDepositsUseCase @Inject constructor(private val repository: FixedDepositRepository) {
    suspend fun execute() {
        repository.deleteAllFixedDeposits()
    }
}
