/*
 * Room database holding the single fixed_deposit table, with DateConverter letting its Date
 * columns be stored as numbers. It is at version 1 and exports no schema.
 */
package dev.ixraren.fdtracker.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dev.ixraren.fdtracker.data.local.dao.FixedDepositDao
import dev.ixraren.fdtracker.data.local.entity.FixedDepositEntity

@Database(entities = [FixedDepositEntity::class], version = 1, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class FixedDepositDatabase : RoomDatabase() {
    abstract fun getFixedDepositDao(): FixedDepositDao
}
