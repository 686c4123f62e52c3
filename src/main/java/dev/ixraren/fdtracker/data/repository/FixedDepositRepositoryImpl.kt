/*
 * Room-backed FixedDepositRepository. Writes map domain objects to entities and hand them to the
 * DAO, and reads map entity lists back to domain objects. The bulk paths also handle reminders:
 * deleting everything cancels each deposit's notification first, and rescheduleAlarms sets
 * reminders again from a one-off snapshot of the list.
 */
package dev.ixraren.fdtracker.data.repository

import dev.ixraren.fdtracker.data.local.database.FixedDepositDatabase
import dev.ixraren.fdtracker.data.local.mapper.toDomain
import dev.ixraren.fdtracker.data.local.mapper.toEntity
import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.domain.notification.FixedDepositNotificationManager
import dev.ixraren.fdtracker.domain.notification.scheduleReminder
import dev.ixraren.fdtracker.domain.repository.FixedDepositRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FixedDepositRepositoryImpl(
    database: FixedDepositDatabase,
    private val notificationManager: FixedDepositNotificationManager
) : FixedDepositRepository {
    private val dao = database.getFixedDepositDao()

    override suspend fun addFixedDeposit(fixedDeposit: FixedDeposit): Long =
        dao.insert(fixedDeposit.toEntity())

    override suspend fun updateFixedDeposit(fixedDeposit: FixedDeposit) =
        dao.update(fixedDeposit.toEntity())

    override suspend fun deleteFixedDeposit(id: Int) = dao.deleteById(id)

    override suspend fun deleteAllFixedDeposits() {
        // The ids must be read before deleteAll, since afterwards the table is empty and there is
        // nothing left to cancel. first() takes the current list and stops collecting.
        getAllFixedDeposits().first().forEach { notificationManager.cancelNotification(it.id) }
        dao.deleteAll()
    }

    override fun getAllFixedDeposits(): Flow<List<FixedDeposit>> =
        dao.getAll().map { list -> list.map { it.toDomain() } }

    override fun getTotalInvestedAmount(): Flow<Double> = dao.getTotalInvestedAmount()

    override fun getTotalMaturityAmount(): Flow<Double> = dao.getTotalMaturityAmount()

    /**
     * Alarms do not survive a reboot: every deposit still to mature gets its reminder again.
     */
    override suspend fun rescheduleAlarms() {
        // Deposits maturing at or before now are skipped. One maturing in 3 days still gets a
        // reminder, and because its trigger time 7 days earlier has already passed, it fires
        // straight away.
        val now = System.currentTimeMillis()
        getAllFixedDeposits().first()
            .filter { it.maturityDate.time > now }
            .forEach { notificationManager.scheduleReminder(it) }
    }
}
