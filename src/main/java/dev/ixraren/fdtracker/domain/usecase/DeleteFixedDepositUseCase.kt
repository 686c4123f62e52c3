/*
 * Deletes the single fixed deposit whose id is given, passing that id straight to the repository.
 */
package dev.ixraren.fdtracker.domain.usecase

import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import javax.inject.Inject

class DeleteFixedDepositUseCase @Inject constructor(private val repository: FixedDepositRepository) {
    suspend fun execute(fixedDepositID: Int) {
        repository.deleteFixedDeposit(fixedDepositID)
    }
}
