package dev.ixraren.fdtracker.domain.model

import java.io.Serializable
import java.util.Date

/**
 * One fixed deposit; id is 0 until Room assigns one. Serializable so that the home screen can hand
 * a deposit to the add screen for editing.
 */
data class FixedDeposit(
    val id: Int = 0,
    val bankName: String,
    val principalAmount: Double,
    val maturityAmount: Double,
    val tenure: Int,
    val interestRate: Double,
    val startDate: Date,
    val maturityDate: Date,
    val createdAt: Date,
    val notes: String?
) : Serializable
