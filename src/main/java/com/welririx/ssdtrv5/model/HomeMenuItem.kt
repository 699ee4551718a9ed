package com.welririx.ssdtrv5.model

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * One tile of the home menu: icon, title, tile background and the id the menu listener receives.
 */
data class HomeMenuItem(
    @DrawableRes val image: Int,
    val title: String,
    val background: Drawable?,
    val id: Int
)
