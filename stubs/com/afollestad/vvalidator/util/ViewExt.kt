// Stand-in for the view helpers of vvalidator's util package (com.afollestad.vvalidator.util, not
// served).
package com.afollestad.vvalidator.util

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Calls back with the position of each item selected. */
fun Spinner.onItemSelected(onSelection: (Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelection(position)

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}
