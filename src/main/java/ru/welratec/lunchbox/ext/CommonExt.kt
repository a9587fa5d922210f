/*
 * Gathers independent Android helpers that share no state: fragment and bundle builders that tag
 * each bundle with a random CONTAINER_UUID, density-based dp/px conversion, keyboard hiding and
 * showing, a debounced click listener, class-name tags, and status and navigation bar sizing and
 * colouring read from system resources and the current window.
 */
package ru.welratec.lunchbox.ext

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.io.Serializable
import java.util.UUID
import ru.welratec.lunchbox.R

const val CONTAINER_UUID = "CONTAINER_UUID"

/**
 * Creates the fragment through its no-argument constructor by reflection and fills its arguments
 * from the pairs; the UUID is put last, so a pair keyed CONTAINER_UUID is replaced and every
 * instance gets a distinct value.
 */
inline fun <reified T : Fragment> instanceOf(vararg params: Pair<String, Any>): T {
    @Suppress("UNCHECKED_CAST")
    return T::class.java.newInstance().apply {
        arguments = bundleOf(*params).apply {
            putString(CONTAINER_UUID, UUID.randomUUID().toString())
        }
    }
}

/**
 * Divides by the system display density, so at density 2.0 a value of 48f px becomes 24f dp.
 */
fun Float.pxToDp(): Float {
    return this / Resources.getSystem().displayMetrics.density
}

fun Float.dpToPx(): Float {
    return this * Resources.getSystem().displayMetrics.density
}

/**
 * The integer versions truncate toward zero: at density 2.75, 10.dpToPx() computes 27.5 and
 * returns 27.
 */
fun Int.pxToDp() = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The block must return the transaction it configured, because commit is called on the value the
 * block returns.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    val transaction = beginTransaction()
    transaction.func()
        .commit()
}

/**
 * Does nothing when the fragment has no activity or nothing in it holds focus.
 */
fun Fragment.closeKeyboard() {
    activity
        ?.currentFocus
        ?.let { view ->
            (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
}

fun AppCompatActivity.closeKeyboard() {
    currentFocus
        ?.let { view ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
}

fun FragmentActivity.closeKeyboard() {
    currentFocus
        ?.let { view ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
}

fun View.clickWithDebounce(debounceTime: Long = 800L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return
            } else {
                action()
            }

            // Reached only after action runs, so ignored taps do not extend the window: with 800
            // ms, taps at 1000, 1500 and 1900 run, skip, then run.
            lastClickTime = SystemClock.elapsedRealtime()
        }

    })
}

fun Fragment.showSoftKeyboard(view: View) {
    if (activity != null && view.requestFocus()) {
        val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Uses the static type T at the call site and strips .Companion, so a call inside a companion
 * object yields the outer class name.
 */
inline fun <reified T> T.TAG(): String {
    return T::class.java.canonicalName!!.replace(".Companion", "")
}

fun Activity.getStatusBarHeight(): Int {
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    var result = 0
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    // Reports 0 on API 28 and later when the attached window has a display cutout; before the view
    // is attached the insets are null and the resource height is kept.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
        window.decorView.rootWindowInsets?.displayCutout != null) {
        result = 0
    }
    return result
}

fun Activity.getStatusBarHeight2(): Int {
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    val height = rect.top
    Log.d("TEST18", "statusBar height px = $height")
    Log.d("TEST18", "statusBar height dp = ${height.pxToDp()}")
    // Takes the top of the visible frame as the bar height and treats anything taller than 24 dp
    // as 0; at density 3 that limit is 72 px.
    return if (height > 24.dpToPx()) 0 else height
}

fun Context.getNavigationBarHeight(): Int {
    var result = 0
    val id1 = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    val id2 = resources.getIdentifier("navigation_bar_height", "dimen", "android")

    // The height is read only when the platform says a navigation bar is shown and both resources
    // exist; otherwise the result is 0.
    if (id1 > 0 && resources.getBoolean(id1) && id2 > 0) {
        result = resources.getDimensionPixelSize(id2);
    }
    return result
}

fun Fragment.setStatusBarColor(@ColorInt colorId: Int) {
    activity?.window?.run {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Below API 23 the argument is ignored and the black_status_bar colour is used.
        statusBarColor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) colorId
            else context?.colors!![R.color.black_status_bar]
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        var flags = 0
        // Dark status bar colors keep light icons; any other color gets dark icons
        when (colorId) {
            context?.colors!![R.color.black_status_bar], context?.colors!![R.color.combo_detailed_status_bar], context?.colors!![
                R.color.orange
            ], context?.colors!![R.color.colorPrimaryDark] -> Unit
            else -> flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Overwrites all system UI visibility flags, so flags set elsewhere are cleared and only
        // the light-status-bar flag can remain.
        activity!!.window.decorView.systemUiVisibility = flags
    }
}

/**
 * Unlike the fragment version, applies the colour as given and leaves the icon colour untouched.
 */
fun FragmentActivity.setStatusBarColor(@ColorInt colorId: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = colorId
        }
    }
}

/**
 * Stores the single parameter under the key "param" next to a fresh CONTAINER_UUID, so readers
 * must use that key.
 */
inline fun <reified FragmentType : Fragment, ParamType: Serializable> createFragment(param: ParamType): FragmentType {
    @Suppress("UNCHECKED_CAST")
    return FragmentType::class.java.newInstance().apply {
        arguments = bundleOf(
            "param" to param
        ).apply {
            putString(CONTAINER_UUID, UUID.randomUUID().toString())
        }
    }
}

fun <ParamType: Serializable> createBundle(param: ParamType): Bundle {
    return bundle(
        "param" to param
    ).apply {
        putString(CONTAINER_UUID, UUID.randomUUID().toString())
    }
}


fun bundle(vararg params: Pair<String, Any>) = bundleOf(*params)
