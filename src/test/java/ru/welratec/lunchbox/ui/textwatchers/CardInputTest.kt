/*
 * Runs the card watchers and validator under Robolectric. Each mask watcher is attached to a real
 * EditText, text is set, and the field's final text is compared. The validator is checked on one
 * passing and one failing value per field.
 */
package ru.welratec.lunchbox.ui.textwatchers

import android.app.Application
import android.text.TextWatcher
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardInputTest {

    /**
     * setText fires the watcher's callbacks, so the result is what the watcher left in the field,
     * not the raw input.
     */
    private fun type(watcher: TextWatcher, text: String): String =
        EditText(RuntimeEnvironment.getApplication()).apply {
            addTextChangedListener(watcher)
            setText(text)
        }.text.toString()

    @Test
    fun masksCardFields() {
        // Seventeen digits come out as sixteen in four groups of four, so digits past the card
        // length are dropped.
        assertEquals("4242 4242 4242 4242", type(CardNumberMaskWatcher(), "42424242424242429"))
        assertEquals("12/30", type(CardDateMaskWatcher(), "12300"))
        // The letter is dropped and the CVV is cut to three digits.
        assertEquals("123", type(CardCVVMaskWatcher(), "1a234"))
    }

    @Test
    fun validatesCardFields() {
        assertTrue(CardInputValidator.validateCardNumber("4242424242424242"))
        // The two numbers differ only in the last digit, so the validator looks at more than
        // length and prefix.
        assertFalse(CardInputValidator.validateCardNumber("4242424242424241"))
        assertTrue(CardInputValidator.validateCardExpDate("1299"))
        // The same year 99 passes with month 12 and fails with month 13.
        assertFalse(CardInputValidator.validateCardExpDate("1399"))
        assertTrue(CardInputValidator.validateCardCVCLength("123"))
        assertFalse(CardInputValidator.validateCardCVCLength("12"))
    }
}
