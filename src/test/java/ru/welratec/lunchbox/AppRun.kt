package ru.welratec.lunchbox

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.welratec.lunchbox.app.root.RootView
import ru.welratec.lunchbox.app.splash.SplashView
import stubserver.StubServer
import java.time.Duration

/**
 * The host's part of a run: the stand-in server, and Robolectric starting the app's activities the
 * way the system would. The screens, view models and navigation run as the app joins them.
 */
object AppRun {

    val server: StubServer by lazy { StubServer.start() }

    /** Launches SplashView and follows it to the RootView it starts; returns the running RootView. */
    fun start(onSplash: (Activity) -> Unit = {}): RootView {
        server
        val splash = Robolectric.buildActivity(SplashView::class.java).setup().get()
        onSplash(splash)
        idle(10_000) { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity ?: error("SplashView started no activity")
        val root = Robolectric.buildActivity(RootView::class.java, intent).setup().get()
        idle()
        return root
    }

    /** Lets the main looper and the app's background work run, until [done] or [millis] have passed. */
    fun idle(millis: Long = 3_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
