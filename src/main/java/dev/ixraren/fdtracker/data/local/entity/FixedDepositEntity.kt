/*
 * Row stored for each deposit. Room generates the id on insert when it is 0, and the three Date
 * fields pass through DateConverter.
 */
package dev.ixraren.fdtracker.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "fixed_deposit")
data class FixedDepositEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val bankName: String,
    val principalAmount: Double,
    val maturityAmount: Double,
    val tenure: Int,
    val interestRate: Double,
    val startDate: Date,
    val maturityDate: Date,
    val createdAt: Date,
    val notes: String?
)
