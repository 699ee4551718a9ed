// Stand-in for com.afollestad.vvalidator.field.input.InputLayoutField and its assertions
// (vvalidator, not served): the rules of one TextInputLayout's text.
package com.afollestad.vvalidator.field.input

import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout

class InputLayoutField internal constructor(
    private val view: TextInputLayout,
    internal val name: String,
    private val optional: Boolean,
) {
    private val assertions = mutableListOf<Assertion>()

    fun isNotEmpty(): Assertion = assert("Cannot be empty") { it.isNotEmpty() }

    fun isEmail(): Assertion = assert("Must be a valid email address") { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

    fun isNumber(): Assertion = assert("Must be a number") { it.matches(Regex("-?\\d+(\\.\\d+)?")) }

    fun length(): LengthAssertion = LengthAssertion().also { assertions += it }

    internal fun text(): String = view.editText?.text?.toString() ?: ""

    internal fun validate(): Boolean {
        val text = text()
        val failed = if (optional && text.isEmpty()) null else assertions.firstOrNull { !it.isValid(text) }
        view.error = failed?.message
        return failed == null
    }

    private fun assert(message: String, check: (String) -> Boolean) =
        Assertion(message, check).also { assertions += it }
}

open class Assertion internal constructor(internal var message: String, private val check: (String) -> Boolean) {
    fun description(text: String): Assertion = apply { message = text }

    internal open fun isValid(text: String): Boolean = check(text)
}

class LengthAssertion internal constructor() : Assertion("", { true }) {
    private var min = 0
    private var max = Int.MAX_VALUE

    fun atLeast(length: Int): LengthAssertion = apply {
        min = length
        message = "Must be at least $length characters"
    }

    fun atMost(length: Int): LengthAssertion = apply {
        max = length
        message = "Must be at most $length characters"
    }

    override fun isValid(text: String): Boolean = text.length in min..max
}
