package com.welririx.ssdtrv5.ui.prayer.data.local.localentity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The app's single settings row; its presence tells that the database has been seeded.
 */
@Entity(tableName = "MsSetting")
data class MsSetting(
    @PrimaryKey
    val no: Int,
    val isHasOpenApp: Boolean
)
