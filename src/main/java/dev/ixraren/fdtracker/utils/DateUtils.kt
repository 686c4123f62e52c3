/*
 * Small date helpers that convert between epoch millis, Date and LocalDate in the device's default
 * time zone and locale.
 */
package dev.ixraren.fdtracker.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

object DateUtils {
    fun toDateString(millis: Long): String =
        SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(Date(millis))

    fun isBefore(millis: Long, other: Long) = millis < other

    fun isAfter(millis: Long, other: Long) = millis > other

    /**
     * The day depends on the zone. For example, an instant at 23:00 UTC falls on the next day in a
     * UTC+5:30 zone.
     */
    fun toLocalDate(date: Date): LocalDate =
        Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDate()
}
