// Stand-in for com.afollestad.vvalidator.field.FieldValue (vvalidator, not served): a field's
// value in a FormResult.
package com.afollestad.vvalidator.field

class FieldValue<T> internal constructor(val value: T)
