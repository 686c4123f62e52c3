package dev.ixraren.fdtracker.data.local.database

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores dates as epoch milliseconds in INTEGER columns.
 */
class DateConverter {
    @TypeConverter
    fun fromDate(date: Date): Long = date.time

    @TypeConverter
    fun toDate(millis: Long): Date = Date(millis)
}
