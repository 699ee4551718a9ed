package com.welririx.ssdtrv5.utils.views

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ImageViewCompat
import com.welririx.ssdtrv5.R
import com.welririx.ssdtrv5.util.ViewExtensionsKt

/*
 * Fills the core_dialog views of a dialog made by DialogHelper.Companion.createDialog: image,
 * title, subHeading, yesButton and noButton. A button runs its action, if any, and closes the
 * dialog.
 */

fun AlertDialog.title(text: String) {
    dialogView<TextView>(R.id.title)?.text = text
}

fun AlertDialog.message(text: String) {
    dialogView<TextView>(R.id.subHeading)?.text = text
}

/** tinted paints the icon in the theme's primary colour; false keeps the drawable's own colours. */
fun AlertDialog.icon(@DrawableRes icon: Int, tinted: Boolean = true) {
    val image = dialogView<ImageView>(R.id.image) ?: return
    image.setImageResource(icon)
    val tint = if (tinted) ColorStateList.valueOf(ViewExtensionsKt.themeColor(context, R.attr.colorPrimary)) else null
    ImageViewCompat.setImageTintList(image, tint)
}

fun AlertDialog.position(position: DialogHelper.Position) {
    window?.setGravity(if (position == DialogHelper.Position.BOTTOM) Gravity.BOTTOM else Gravity.CENTER)
}

/** Without a negativeButton call the dialog shows the positive button alone. */
fun AlertDialog.positiveButton(text: String, onClick: () -> Unit) {
    bindButton(R.id.yesButton, text, onClick)
    dialogView<TextView>(R.id.noButton)?.takeUnless { it.hasOnClickListeners() }?.visibility = View.GONE
}

fun AlertDialog.negativeButton(text: String, onClick: (() -> Unit)? = null) {
    bindButton(R.id.noButton, text, onClick)
}

private fun AlertDialog.bindButton(@IdRes id: Int, text: String, onClick: (() -> Unit)?) {
    val button = dialogView<TextView>(id) ?: return
    button.text = text
    button.visibility = View.VISIBLE
    button.setOnClickListener {
        onClick?.invoke()
        dismiss()
    }
}

/** Looks inside core_dialog's mainLayout, so views of the dialog frame with the same ids are skipped. */
private fun <T : View> AlertDialog.dialogView(@IdRes id: Int): T? =
    findViewById<View>(R.id.mainLayout)?.findViewById(id)
