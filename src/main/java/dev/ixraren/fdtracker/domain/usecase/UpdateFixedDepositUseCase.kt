/*
 * Updates a stored fixed deposit by passing the whole object to the repository in one suspend
 * call, returning nothing.
 */
package dev.ixraren.fdtracker.domain.usecase

import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import javax.inject.Inject

class UpdateFixedDepositUseCase @Inject constructor(private val repository: FixedDepositRepository) {
    suspend fun execute(fixedDeposit: FixedDeposit) {
        repository.updateFixedDeposit(fixedDeposit)
    }
}
