/*
 * Adds one fixed deposit by handing it to the repository and returning the repository's Long
 * result unchanged.
 */
package dev.ixraren.fdtracker.domain.usecase

import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import javax.inject.Inject

class AddFixedDepositUseCase @Inject constructor(private val repository: FixedDepositRepository) {
    suspend fun execute(fixedDeposit: FixedDeposit): Long = repository.addFixedDeposit(fixedDeposit)
}
