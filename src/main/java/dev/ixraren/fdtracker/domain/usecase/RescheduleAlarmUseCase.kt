/*
 * Triggers the repository's alarm rescheduling in one suspend call, adding no logic of its own.
 */
package dev.ixraren.fdtracker.domain.usecase

import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import javax.inject.Inject

class RescheduleAlarmUseCase @Inject constructor(
    private val repository: FixedDepositRepository
) {
    suspend fun execute() {
        repository.rescheduleAlarms()
    }
}
