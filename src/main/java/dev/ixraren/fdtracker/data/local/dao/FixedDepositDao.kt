/*
 * Room access to the fixed_deposit table. Writes are suspend calls. Reads return Flows that Room
 * emits again after any change to the table, so lists and totals follow every insert, update and
 * delete.
 */
package dev.ixraren.fdtracker.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dev.ixraren.fdtracker.data.local.entity.FixedDepositEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FixedDepositDao {
    @Insert
    suspend fun insert(fixedDeposit: FixedDepositEntity): Long

    @Update
    suspend fun update(fixedDeposit: FixedDepositEntity)

    @Query("DELETE FROM fixed_deposit WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM fixed_deposit")
    suspend fun deleteAll()

    @Query("SELECT * FROM fixed_deposit")
    fun getAll(): Flow<List<FixedDepositEntity>>

    /**
     * SUM yields NULL on an empty table, and COALESCE turns that into 0.0 so the Flow never emits
     * null. The same applies to the maturity total below.
     */
    @Query("SELECT COALESCE(SUM(principalAmount), 0.0) FROM fixed_deposit")
    fun getTotalInvestedAmount(): Flow<Double>

    @Query("SELECT COALESCE(SUM(maturityAmount), 0.0) FROM fixed_deposit")
    fun getTotalMaturityAmount(): Flow<Double>
}
