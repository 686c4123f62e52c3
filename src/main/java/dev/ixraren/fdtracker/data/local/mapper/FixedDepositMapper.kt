/*
 * Converts fixed deposits between the domain model and the local storage entity by copying the
 * same ten named fields in each direction, so a round trip returns matching values.
 */
package dev.ixraren.fdtracker.data.local.mapper

import dev.ixraren.fdtracker.data.local.entity.FixedDepositEntity
import dev.ixraren.fdtracker.domain.model.FixedDeposit

fun FixedDeposit.toEntity() = FixedDepositEntity(
    id = id,
    bankName = bankName,
    principalAmount = principalAmount,
    maturityAmount = maturityAmount,
    tenure = tenure,
    interestRate = interestRate,
    startDate = startDate,
    maturityDate = maturityDate,
    createdAt = createdAt,
    notes = notes
)

/**
 * Mirror of toEntity, used when reading stored deposits back into the domain.
 */
fun FixedDepositEntity.toDomain() = FixedDeposit(
    id = id,
    bankName = bankName,
    principalAmount = principalAmount,
    maturityAmount = maturityAmount,
    tenure = tenure,
    interestRate = interestRate,
    startDate = startDate,
    maturityDate = maturityDate,
    createdAt = createdAt,
    notes = notes
)
