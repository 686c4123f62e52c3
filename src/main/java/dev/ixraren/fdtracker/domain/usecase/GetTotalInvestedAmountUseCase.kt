/*
 * Returns the repository's flow of the total invested amount as a Double, without collecting or
 * transforming it.
 */
package dev.ixraren.fdtracker.domain.usecase

import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTotalInvestedAmountUseCase @Inject constructor(
    private val repository: FixedDepositRepository
) {
    fun execute(): Flow<Double> = repository.getTotalInvestedAmount()
}
