// Stand-in for input-mask-android (com.redmadrobot.inputmask), which no registry serves; written from this app's calls.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Keeps an EditText in the shape of a mask such as "+7 [000] [000] [00] [00]": inside brackets a
 * "0" is one digit, outside them every character is fixed text. Typed digits fill the slots in
 * order; fixed text is written as soon as a digit follows it. Autocomplete is not taken up.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Told the digits taken from the field and whether every slot is filled. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private final String format;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean formatting;
    private int slots;
    private int filled;
    private String extracted = "";

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        this.format = format;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String masked = apply(s.toString());
        if (!masked.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), masked);
            // The caret always goes to the end in this stub; input-mask keeps it where the edit
            // was made.
            Selection.setSelection(s, s.length());
            formatting = false;
        }
        if (listener != null) listener.afterTextChanged(s);
        if (valueListener != null) valueListener.onTextChanged(filled == slots, extracted);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Without autocomplete (the only form this app uses) focus changes leave the text alone.
    }

    private String apply(String text) {
        String prefix = format.substring(0, Math.max(0, format.indexOf('[')));
        // The fixed text in front of the first slot is dropped before the digits are read.
        if (text.startsWith(prefix)) {
            text = text.substring(prefix.length());
        } else if (text.startsWith(prefix.trim())) {
            text = text.substring(prefix.trim().length());
        }
        String digits = text.replaceAll("\\D", "");
        StringBuilder out = new StringBuilder();
        StringBuilder fixed = new StringBuilder();
        boolean inBrackets = false;
        slots = 0;
        filled = 0;
        for (int f = 0; f < format.length(); f++) {
            char c = format.charAt(f);
            if (c == '[') {
                inBrackets = true;
            } else if (c == ']') {
                inBrackets = false;
            } else if (inBrackets && c == '0') {
                slots++;
                if (filled < digits.length()) {
                    out.append(fixed).append(digits.charAt(filled++));
                    fixed.setLength(0);
                }
            } else if (filled == slots) {
                fixed.append(c);
            }
        }
        extracted = digits.substring(0, filled);
        return out.toString();
    }
}
