package dev.ixraren.fdtracker.domain.notification

import dev.ixraren.fdtracker.domain.model.FixedDeposit
import dev.ixraren.fdtracker.utils.DateUtils

/**
 * A deposit's maturity reminder fires this many days before its maturity date.
 */
const val REMINDER_DAYS_BEFORE = 7

fun FixedDepositNotificationManager.scheduleReminder(fixedDeposit: FixedDeposit) =
    scheduleNotification(
        fixedDeposit.id,
        "FD maturing soon",
        "Your FD at ${fixedDeposit.bankName} matures on " +
            DateUtils.toDateString(fixedDeposit.maturityDate.time),
        fixedDeposit.maturityDate,
        REMINDER_DAYS_BEFORE
    )
