// Stand-in for the form { } entry of vvalidator (com.afollestad.vvalidator, not served): builds a
// Form over the fragment's views.
package com.afollestad.vvalidator

import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.form.Form

fun Fragment.form(builder: Form.() -> Unit): Form = Form(this).apply(builder)
