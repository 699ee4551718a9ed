// Stand-in for com.afollestad.vvalidator.form.Form and FormResult (vvalidator, not served): input
// layout fields with rules; a tap on the submit view checks every field, shows the first failed
// rule's description as the field's error, and passes the values to the callback when all pass.
package com.afollestad.vvalidator.form

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.field.FieldValue
import com.afollestad.vvalidator.field.input.InputLayoutField
import com.google.android.material.textfield.TextInputLayout

class Form internal constructor(private val fragment: Fragment) {
    private val fields = mutableListOf<InputLayoutField>()

    /** An optional field passes when empty; its rules apply only to text that was entered. */
    fun inputLayout(
        @IdRes id: Int,
        name: String,
        optional: Boolean = false,
        builder: InputLayoutField.() -> Unit,
    ): InputLayoutField = InputLayoutField(fragment.requireView().findViewById<TextInputLayout>(id)!!, name, optional)
        .apply(builder)
        .also { fields += it }

    fun submitWith(@IdRes id: Int, onSubmit: (FormResult) -> Unit) {
        fragment.requireView().findViewById<View>(id)!!.setOnClickListener {
            if (fields.map { it.validate() }.all { it }) {
                onSubmit(FormResult(fields.associate { it.name to FieldValue(it.text()) }))
            }
        }
    }
}

class FormResult internal constructor(private val values: Map<String, FieldValue<*>>) {
    operator fun get(name: String): FieldValue<*>? = values[name]
}
