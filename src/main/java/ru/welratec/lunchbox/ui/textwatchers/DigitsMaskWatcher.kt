package ru.welratec.lunchbox.ui.textwatchers

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps only digits, at most maxDigits of them, and rewrites the field with format applied to them.
 */
abstract class DigitsMaskWatcher(private val maxDigits: Int) : TextWatcher {

    private var selfChange = false

    protected abstract fun format(digits: String): String

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The replace below calls this watcher again; that nested call is skipped.
        if (selfChange) return
        // Pasting "1234-5678" into the card number field gives "1234 5678".
        val masked = format(s.filter { it.isDigit() }.take(maxDigits).toString())
        // Replacing only on a difference keeps text that is already formatted from being rewritten
        // on every keystroke.
        if (masked != s.toString()) {
            selfChange = true
            s.replace(0, s.length, masked)
            selfChange = false
        }
    }
}
