/*
 * A LinearLayout whose children act as a single-choice group. Every added child gets a click
 * listener that checks it. check updates the selected state of all children and then reports the
 * new id.
 */
package ru.welratec.lunchbox.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes

/**
 * Row of children of which exactly one is checked (shown as selected); tapping a child checks it.
 */
class SegmentedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var checkedId: Int = View.NO_ID
        private set

    var onCheckedChangeListener: ((Int) -> Unit)? = null

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // This replaces any click listener the child had before it was added.
        child.setOnClickListener { check(it.id) }
    }

    fun check(@IdRes id: Int) {
        // Checking the id that is already checked does nothing and does not notify, so the
        // listener hears only real changes.
        if (id == checkedId) return
        checkedId = id
        for (i in 0 until childCount) {
            getChildAt(i).let { it.isSelected = it.id == id }
        }
        onCheckedChangeListener?.invoke(id)
    }
}
