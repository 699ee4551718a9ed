package com.welririx.ssdtrv5.ui.prayer.data.local.localentity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One prayer's stored time, found by its name; the id is given by the database on insert.
 */
@Entity(tableName = "notified_prayer")
data class NotifiedPrayer(
    val prayerName: String,
    val isNotified: Boolean,
    val prayerTime: String
) {
    /**
     * Stays 0 until a row is read back; insert ignores it and the database assigns the value.
     */
    @PrimaryKey(autoGenerate = true)
    var prayerID: Int = 0
}
