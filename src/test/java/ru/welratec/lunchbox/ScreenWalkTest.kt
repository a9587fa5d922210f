/*
 * Walks the app by touch from its first start: choosing a restaurant, the category menu, product
 * details, adding to the basket with phone sign-up, the QR screen, and profile and logout, ending
 * on the login screen. Each step waits with AppRun.idle for the next control to be shown, then
 * taps it through tap. tap asserts the control's size, its place on the screen and that the touch
 * pressed it. okBtn is tapped wherever the walk first waits for it to appear.
 */
package ru.welratec.lunchbox

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.welratec.lunchbox.app.categorychooser.CategoryChooserView
import ru.welratec.lunchbox.app.home.HomeView

/**
 * A phone of 360 x 740 dp, drawn with native graphics: the ways in from the first screen are
 * followed by touch, and each control touched must have a size, lie on the screen and take the touch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    @Test
    fun theWaysInFromTheStartAreReachedByTouch() {
        val root = AppRun.start()
        // Makes a polling condition for each id for AppRun.idle; a view that is not found counts
        // as not shown.
        val shown = { id: Int -> { root.findViewById<View>(id)?.isShown == true } }
        AppRun.idle(10_000, shown(R.id.btnChooseAddress))
        tap(withText(root.window.decorView, "Тверская"))
        tap(root.findViewById(R.id.btnChooseAddress))
        AppRun.idle(10_000) { root.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeView }
        AppRun.idle(10_000, shown(R.id.okBtn))
        tap(root.findViewById(R.id.okBtn))

        tap(root.findViewById(R.id.fabMenu))
        val menu = { root.supportFragmentManager.fragments.filterIsInstance<CategoryChooserView>().firstOrNull()?.view }
        AppRun.idle(5_000) { menu()?.isShown == true }
        tap(withText(menu()!!, "Горячее"))
        tap(AppRun.views(root, R.id.cardView).first())
        AppRun.idle(10_000, shown(R.id.ibtnClose))
        AppRun.idle(5_000, shown(R.id.okBtn))
        tap(root.findViewById(R.id.okBtn))
        tap(root.findViewById(R.id.ibtnClose))
        AppRun.idle(2_000)

        tap(AppRun.views(root, R.id.addToCart).first())
        AppRun.idle(10_000, shown(R.id.basketSheetButton))
        tap(root.findViewById(R.id.basketSheetButton))
        AppRun.idle(10_000, shown(R.id.phoneTextInpEditText))
        val phone = "+79995550077"
        tap(root.findViewById(R.id.phoneTextInpEditText))
        // The number is entered without its first two characters, so "+79995550077" becomes
        // "9995550077".
        root.findViewById<EditText>(R.id.phoneTextInpEditText).setText(phone.drop(2))
        AppRun.idle(1_000)
        tap(root.findViewById(R.id.nextBtn))
        AppRun.idle(10_000, shown(R.id.codeTextInpEditText))
        tap(root.findViewById(R.id.codeTextInpEditText))
        // The code the server recorded for this phone. Entering it, with no button tap, is enough
        // for the next wait to find the name field.
        root.findViewById<EditText>(R.id.codeTextInpEditText).setText(AppRun.server.lastCode(phone))
        AppRun.idle(10_000, shown(R.id.nameTextInpEditText))
        tap(root.findViewById(R.id.nameTextInpEditText))
        root.findViewById<EditText>(R.id.nameTextInpEditText).setText("Мария")
        AppRun.idle(1_000)
        tap(root.findViewById(R.id.nextBtn))
        AppRun.idle(10_000, shown(R.id.plusBtn))
        tap(AppRun.views(root, R.id.plusBtn).first())
        // Back from the basket must return to the screen that shows fabQrScanner.
        root.onBackPressed()
        AppRun.idle(2_000, shown(R.id.fabQrScanner))

        tap(root.findViewById(R.id.fabQrScanner))
        AppRun.idle(5_000, shown(R.id.closeBtn))
        tap(root.findViewById(R.id.closeBtn))
        AppRun.idle(5_000, shown(R.id.toolbar))

        // HomeView wires a toolbar click to openProfile, which leads to the profile screen with
        // nameEditText.
        tap(root.findViewById(R.id.toolbar))
        AppRun.idle(10_000, shown(R.id.nameEditText))
        tap(root.findViewById(R.id.logoutBtn))
        AppRun.idle(10_000, shown(R.id.btnLogin))
        AppRun.idle(5_000, shown(R.id.okBtn))
        tap(root.findViewById(R.id.okBtn))
        tap(root.findViewById(R.id.btnLogin))
        AppRun.idle(10_000, shown(R.id.phoneTextInpEditText))
    }

    private fun withText(root: View, text: String): View = AppRun.shownText(root, text) ?: error("no shown \"$text\"")

    /** A finger on the middle of [view]: it must have a size, lie on the screen and be pressed by the touch. */
    private fun tap(view: View) {
        // The id's entry name labels any failure. A view with no id is labelled with
        // android.R.id.empty's name.
        val name = view.resources.getResourceEntryName(view.id.takeIf { it > 0 } ?: android.R.id.empty)
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        assertTrue("$name is ${view.width}x${view.height} px", view.width > 0 && view.height > 0)
        // Bounds are checked in px against displayMetrics. At w360dp the screen is 360 times the
        // density wide, e.g. 1080 px at density 3.
        assertTrue("$name at ${at.toList()} ${view.width}x${view.height} is off the screen",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= screen.widthPixels && at[1] + view.height <= screen.heightPixels)
        // Events are sent to the root view in window coordinates, so any view lying over the
        // target gets the touch first and the target is not pressed.
        val window = view.rootView
        val inWindow = IntArray(2).also { view.getLocationInWindow(it) }
        // The middle point: a view at (0, 200) sized 100x40 is touched at (50, 220).
        val x = inWindow[0] + view.width / 2f
        val y = inWindow[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The pressed state is read while the finger is still down. Idling 300 ms lets a press
        // that is posted after the tap timeout, as inside scrolling containers, take effect first.
        AppRun.idle(300)
        val pressed = view.isPressed
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, x, y, 0))
        assertTrue("$name did not take the touch", pressed)
        AppRun.idle(1_000)
    }
}
