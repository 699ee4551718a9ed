// Stand-in for com.santalu.maskara.MaskChangedListener (maskara, not served): a TextWatcher that
// rewrites the text into its Mask (PERSISTENT style) and tells the characters typed (unMasked) and
// whether every place is filled (isDone). Typed characters are the text's characters other than
// the mask character and the mask's own literals, after the mask's leading literals ("+90 (").
package com.santalu.maskara

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

class MaskChangedListener(private val mask: Mask) : TextWatcher {
    private val places = mask.value.count { it == mask.character }
    private val prefix = mask.value.takeWhile { it != mask.character }
    private val literals = mask.value.drop(prefix.length).filter { it != mask.character }.toSet()
    private var rewriting = false

    var unMasked: String = ""
        private set

    val isDone: Boolean
        get() = unMasked.length == places

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null || rewriting) return
        val text = s.toString()
        unMasked = text.drop(text.commonPrefixWith(prefix).length)
            .filter { it != mask.character && it !in literals }
            .take(places)
        val masked = StringBuilder()
        var cursor = -1
        var typed = 0
        for (c in mask.value) {
            if (c != mask.character) {
                masked.append(c)
            } else if (typed < unMasked.length) {
                masked.append(unMasked[typed++])
            } else {
                if (cursor < 0) cursor = masked.length
                masked.append(c)
            }
        }
        if (masked.toString() != text) {
            rewriting = true
            s.replace(0, s.length, masked)
            rewriting = false
        }
        Selection.setSelection(s, if (cursor < 0) s.length else cursor)
    }
}
