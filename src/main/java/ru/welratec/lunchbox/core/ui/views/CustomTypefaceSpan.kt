package ru.welratec.lunchbox.core.ui.views

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * TypefaceSpan that draws with the given Typeface object instead of looking up a family by name.
 */
class CustomTypefaceSpan(fontFamily: String, private val typeface: Typeface) : TypefaceSpan(fontFamily) {

    /**
     * Both drawing and measuring use the same typeface, so measured widths match drawn text.
     */
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint)
    }

    private fun applyCustomTypeFace(paint: Paint) {
        // Bold or italic asked for by the old typeface but missing from the new one is faked.
        val oldStyle = paint.typeface?.style ?: 0
        // A null old typeface counts as NORMAL. E.g. old BOLD_ITALIC (3), new ITALIC (2): 3 and
        // inv(2) = 1, so only bold is faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        // A negative skew slants glyphs to the right, imitating italic.
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
