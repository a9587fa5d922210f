/*
 * Kotlin extension helpers for Android views cover visibility, enabled and selected state, margins
 * and typed layout params, and a one-shot callback once a view has a size. Others add phone-number
 * masking, digit cleanup and validation, and a span helper for SpannableStringBuilder. ViewPager2
 * gets a page transformer that shows neighbouring pages, and RecyclerView gets the
 * single-direction scroll enforcer. The file also has a debounced click listener and a way to
 * start an animated vector drawable with start and end callbacks.
 */
package ru.welratec.lunchbox.ext

import android.graphics.Typeface
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager2.widget.ViewPager2

import com.redmadrobot.inputmask.MaskedTextChangedListener

import ru.welratec.lunchbox.ui.views.SnapOnScrollListener

/**
 * Make View invisible
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Make View gone
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Disable View
 */
fun View.disable() {
    isEnabled = false
}

/**
 * Enable View
 */
fun View.enable() {
    isEnabled = true
}

/**
 * Select View
 */
fun View.select() {
    isSelected = true
}

/**
 * Unselect View
 */
fun View.unselect() {
    isSelected = false
}

/**
 * Set availability [View.isEnabled] state
 */
fun View.toggleAvailability(enabled: Boolean) {
    this.isEnabled = enabled
}

/**
 * Toggle selection [View.isSelected] state
 */
fun View.toggleSelection(selected: Boolean) {
    this.isSelected = selected
}

fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

/**
 * The listener runs on every global layout until the view has a non-zero width and height. It then
 * removes itself before calling f, so f runs once; if the view never gets a size, the listener
 * stays registered.
 */
fun View.afterMeasured(f: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun EditText.onSubmit(func: () -> Unit) {
    // The listener returns true for every editor action, so actions other than Done are also
    // consumed, but without calling func.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            func()
        }
        true
    }
}

fun EditText.addMaskPhone() {
    // The listener is added as a text watcher and also set as the focus listener, which replaces
    // any focus listener set earlier on this field.
    val listener = MaskedTextChangedListener(
        "+7 [000] [000] [00] [00]",
        false,
        this,
        null,
        null
    )
    addTextChangedListener(listener)
    onFocusChangeListener = listener
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.margin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    val layoutParams = layoutParams
    // A null argument leaves that side's margin unchanged. If the params are not
    // MarginLayoutParams, nothing changes.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        left?.let { layoutParams.leftMargin = it }
        top?.let { layoutParams.topMargin = it }
        right?.let { layoutParams.rightMargin = it }
        bottom?.let { layoutParams.bottomMargin = it }
    }
}

inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    val params = layoutParams
    // The reified check means block runs only when the current params are of type T; otherwise the
    // call does nothing.
    if (params is T) {
        block(params)
    }
}

/**
 * Every run of non-digits is removed, so "+7 (912) 345-67-89" becomes "79123456789".
 */
val String.formatted: String
    get() = replace("\\D+".toRegex(), "")

/**
 * Returns true unless the whole string is exactly 11 digits, so it is meant for output from
 * formatted such as "79123456789".
 */
fun String.isNotValidPhone(): Boolean {
    return !matches(Regex("^[0-9]{11}+\$"))
}

fun View.toggleVisibility(visible: Boolean, visibilityWhenFalse: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else visibilityWhenFalse
}

val ViewPager2.recyclerView: RecyclerView
    get() = get(0) as RecyclerView

/**
 * Makes additional integration with SpannableStringBuilder
 * for StyleSpan(Typeface.SANS_SERIF.style)
 */
fun SpannableStringBuilder.medium(builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val fontSpan = StyleSpan(Typeface.SANS_SERIF.style)
    // The start index is taken before builderAction runs, so the span covers only the appended
    // text. For example, "Price: " has length 7, and appending "100" gives a span from 7 to 10.
    val startIndex = length
    builderAction()
    setSpan(fontSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun ViewPager2.setShowSideItems(
    pageMarginPx: Int,
    offsetPx: Int,
) {
    // Turning off clipping and keeping three pages off screen lets neighbouring pages be laid out
    // and drawn in the padded area beside the current page.
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3

    setPageTransformer { view, position ->
        val pageOffsetPx = offsetPx * 2 + pageMarginPx

        // With offsetPx=20 and pageMarginPx=10, pageOffsetPx is 50, so the page at position 1
        // shifts by -50 toward the current page. Under RTL the sign is flipped.
        val localTranslation = position * -pageOffsetPx

        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                view.translationX = -localTranslation
            } else {
                view.translationX = localTranslation
            }
        } else {
            view.translationY = localTranslation
        }
    }

    // Adapter position of the view the snap helper snapped to, or NO_POSITION
    fun getSnapPosition(helper: SnapHelper, view: RecyclerView) =
        view.layoutManager?.let { layoutManager ->
            helper.findSnapView(layoutManager)?.let(layoutManager::getPosition)
        } ?: RecyclerView.NO_POSITION

    // Attach snapper to recycler
    fun attachSnapHelperWithListener(
        recyclerView: RecyclerView,
        snapHelper: SnapHelper,
        behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
        onSnapPositionChangeListener: (position: Int) -> Unit,
    ) {
        snapHelper.attachToRecyclerView(recyclerView)
        val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
        recyclerView.addOnScrollListener(snapOnScrollListener)
    }
}

fun RecyclerView.enforceSingleScrollDirection() {
    // One instance fills both roles, because the dx and dy it records from touches drive its
    // scroll-state check.
    SingleScrollDirectionEnforcer().let {
        addOnItemTouchListener(it)
        addOnScrollListener(it)
    }
}

/**
 * lastClickTime starts at 0, so the first click passes. A click within debounceTime of the last
 * accepted one is dropped and does not reset the timer.
 */
fun clickWithDebounce2(debounceTime: Long = 1000L, action: () -> Unit) = object : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
        else action()

        // The time is taken after action returns, so the window counts from the end of the action:
        // with 1000 ms and an action ending at 5000, clicks before 6000 are ignored.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

/**
 * Starts an animated vector drawable and reports its start and end
 */
fun ImageView.startAnimationWithCallback(
    onAnimationStart: () -> Unit = {},
    onAnimationEnd: () -> Unit = {},
) {
    val drawable = this.drawable
    // for vector drawables from vectordrawable library, setting a callback is possible
    val animatedVectorDrawableCompat = drawable as? AnimatedVectorDrawableCompat
    // Both casts are tried, and only the one that matches the drawable's type gets callbacks and
    // is started.
    val animatedVectorDrawable = this.drawable as? AnimatedVectorDrawable
    // can register callbacks for AnimatedVectorDrawableCompat; the previous call's callbacks are
    // dropped first, so each start reports once
    animatedVectorDrawableCompat?.clearAnimationCallbacks()
    animatedVectorDrawable?.clearAnimationCallbacks()
    animatedVectorDrawableCompat?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable) {
            onAnimationStart()
        }

        override fun onAnimationEnd(drawable: Drawable) {
            onAnimationEnd()
        }
    })

    animatedVectorDrawable?.registerAnimationCallback(object : Animatable2.AnimationCallback() {
        override fun onAnimationStart(drawable: Drawable) {
            onAnimationStart()
        }

        override fun onAnimationEnd(drawable: Drawable) {
            onAnimationEnd()
        }
    })

    // If the drawable is neither type, nothing starts and neither callback runs.
    animatedVectorDrawableCompat?.start()
    animatedVectorDrawable?.start()
}
