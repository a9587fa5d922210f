/*
 * A clickable text span that runs the given callback on tap and draws its text without underline,
 * in one of two colours.
 */
package ru.welratec.lunchbox.core.ui.views

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TouchableSpan(private val mNormalTextColor: Int, private val mPressedTextColor: Int, private val onClick: () -> Unit) : ClickableSpan() {

    private var mIsPressed: Boolean = false

    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Pressed colour shows only after setPressed(true) and a following redraw.
        ds.color = if (mIsPressed) mPressedTextColor else mNormalTextColor
        ds.isUnderlineText = false
    }

    fun setPressed(isSelected: Boolean) {
        mIsPressed = isSelected
    }
}
