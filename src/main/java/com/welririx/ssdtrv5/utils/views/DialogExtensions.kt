package com.welririx.ssdtrv5.utils.views

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.util.ViewExtensionsKt

/*
 * Fill the core_dialog views of a dialog made by DialogHelper.Companion.createDialog: image, title,
 * subHeading, yesButton and noButton. The callers use two sets of names: set* and the short ones.
 */

private fun <T : View> AlertDialog.part(@IdRes id: Int): T =
    findViewById<View>(R.id.mainLayout)!!.findViewById<T>(id)!!

/**
 * Like every helper here, throws NullPointerException if the dialog has no mainLayout or the view
 * is missing.
 */
fun AlertDialog.setDialogTitle(title: String) {
    part<TextView>(R.id.title).text = title
}

fun AlertDialog.setDialogMessage(message: String) {
    part<TextView>(R.id.subHeading).text = message
}

/** showGradient puts the icon on a round gradient of the app's blues. */
fun AlertDialog.setDialogIcon(@DrawableRes icon: Int, showGradient: Boolean) {
    part<ImageView>(R.id.image).apply {
        setImageResource(icon)
        // Diagonal gradient from top left to bottom right; false clears any background set before.
        background = if (showGradient) GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(ContextCompat.getColor(context, R.color.blue_500), ContextCompat.getColor(context, R.color.colorPrimary))
        ).apply { shape = GradientDrawable.OVAL } else null
    }
}

fun AlertDialog.setIcon(@DrawableRes icon: Int, showGradient: Boolean) = setDialogIcon(icon, showGradient)

fun AlertDialog.setDialogBackground(@DrawableRes background: Int) {
    findViewById<View>(R.id.mainLayout)!!.setBackgroundResource(background)
}

/** The dialog closes, then onClick runs; without a negative button only this one shows. */
fun AlertDialog.setPositiveButton(text: String, @DrawableRes background: Int? = null, onClick: () -> Unit) {
    part<TextView>(R.id.yesButton).setUp(this, text, background, onClick)
    // Either call order works: a later setNegativeButton makes this button visible again, and an
    // earlier one leaves a listener that keeps it shown.
    part<TextView>(R.id.noButton).apply { if (!hasOnClickListeners()) visibility = View.GONE }
}

fun AlertDialog.setNegativeButton(text: String, @DrawableRes background: Int? = null, onClick: () -> Unit) {
    part<TextView>(R.id.noButton).setUp(this, text, background, onClick)
}

private fun TextView.setUp(dialog: AlertDialog, text: String, @DrawableRes background: Int?, onClick: () -> Unit) {
    this.text = text
    // A null background keeps the button's current one.
    background?.also { setBackgroundResource(it) }
    visibility = View.VISIBLE
    setOnClickListener {
        // The dialog is already dismissed when onClick runs.
        dialog.dismiss()
        onClick()
    }
}

fun AlertDialog.title(text: String) = setDialogTitle(text)

fun AlertDialog.message(text: String) = setDialogMessage(text)

/** tinted paints the icon in the theme's primary colour; false keeps the drawable's own colours. */
fun AlertDialog.icon(@DrawableRes icon: Int, tinted: Boolean = true) {
    part<ImageView>(R.id.image).apply {
        setImageResource(icon)
        // A null tint list also removes a tint applied earlier.
        ImageViewCompat.setImageTintList(this,
            if (tinted) ColorStateList.valueOf(ViewExtensionsKt.themeColor(context, R.attr.colorPrimary)) else null)
    }
}

fun AlertDialog.position(position: DialogHelper.Position) {
    // Every position except BOTTOM centres the dialog.
    window?.setGravity(if (position == DialogHelper.Position.BOTTOM) Gravity.BOTTOM else Gravity.CENTER)
}

fun AlertDialog.positiveButton(text: String, onClick: () -> Unit) = setPositiveButton(text, null, onClick)

/**
 * With no onClick the button only closes the dialog.
 */
fun AlertDialog.negativeButton(text: String, onClick: (() -> Unit)? = null) = setNegativeButton(text, null, onClick ?: {})
