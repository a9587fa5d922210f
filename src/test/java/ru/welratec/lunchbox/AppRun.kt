/*
 * Runs the app end to end under Robolectric. It owns a local HTTP server that is started lazily
 * and shared by every test, starts the splash and root activities, sends direct JSON calls to the
 * server, and provides view-tree helpers that read only what is shown. A test calls start, usually
 * chooseRestaurant next, and then polls with idle until a condition holds, because the app's work
 * runs on the main looper and on background threads. prefs reads the same default
 * SharedPreferences where the tests find the token, restaurant id and basket.
 */
package ru.welratec.lunchbox

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.moshi.Moshi
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    /**
     * Started on first access and kept for the life of the object, so every test in the JVM talks
     * to one server and its state.
     */
    val server: StubServer by lazy { StubServer.start() }

    /**
     * Launches SplashView and follows it to the RootView it starts; returns the running RootView.
     * With [token] the app starts as a signed-in user would (the token the app keeps after login).
     */
    fun start(token: String? = null, onSplash: (Activity) -> Unit = {}): RootView {
        // Touches server so that it is running before the app makes its first request.
        server
        // Written before SplashView is built, so the app finds the token when it starts.
        if (token != null) prefs().edit().putString("TOKEN", token).apply()
        val splash = Robolectric.buildActivity(SplashView::class.java).setup().get()
        onSplash(splash)
        // Waits up to 10 s for the splash to start another activity. Peeking leaves the intent
        // queued, so the next line can take it.
        idle(10_000) { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity ?: error("SplashView started no activity")
        // Robolectric does not launch the started activity itself, so RootView is built here from
        // that same intent.
        val root = Robolectric.buildActivity(RootView::class.java, intent).setup().get()
        idle()
        return root
    }

    /** First start: checks the restaurant titled [title] in the app's chooser and confirms it. */
    fun chooseRestaurant(root: RootView, title: String = "Тверская") {
        idle(10_000) { root.findViewById<View>(R.id.btnChooseAddress) != null }
        // FIND_VIEWS_WITH_TEXT matches as a case-insensitive substring. first() throws
        // NoSuchElementException when no row has the title.
        val rows = ArrayList<View>().also { root.window.decorView.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }
        rows.first().performClick()
        idle(1_000)
        root.findViewById<View>(R.id.btnChooseAddress).performClick()
        idle(10_000) { root.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ru.welratec.lunchbox.app.home.HomeView }
    }

    /** Signs a phone up on the server (phone, the code it recorded, the name); returns the token. */
    @Suppress("UNCHECKED_CAST")
    fun signUp(phone: String = "+79990000001", name: String = "Анна"): String {
        call("POST", "auth/signup/phone-verify", mapOf("phone" to phone))
        // The code comes straight from what the server recorded for this phone, and the token from
        // the code-verify reply. The PATCH below uses that token to set the name.
        val token = (call("POST", "auth/signup/code-verify", mapOf("phone" to phone, "code" to server.lastCode(phone)))
            as Map<String, Any?>)["token"] as String
        call("PATCH", "account/user", mapOf("first_name" to name), token)
        return token
    }

    /** One request to the stand-in server, as a test's own client; returns the decoded JSON. */
    fun call(method: String, path: String, body: Any? = null, token: String? = null): Any? {
        // A given body is sent as JSON written by Moshi; a null body sends no body.
        val req = Request.Builder().url(server.baseUrl + path)
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), json.toJson(it)) })
        token?.let { req.header("Authorization", "Token $it") }
        OkHttpClient().newCall(req.build()).execute().use { r ->
            val text = r.body()?.string()
            // Any reply that is not a success throws IllegalStateException with the code and body.
            // BasketTest's serverCart catches this to mean that there is no cart yet.
            check(r.isSuccessful) { "$method $path: ${r.code()} $text" }
            // A blank body gives null. Otherwise Moshi's Any adapter returns maps, lists, strings,
            // Booleans and Doubles, so a JSON 2 comes back as 2.0.
            return text?.takeIf { it.isNotBlank() }?.let { json.fromJson(it) }
        }
    }

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    fun prefs() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** Lets the main looper and the app's background work run, until [done] or [millis] have passed. */
    fun idle(millis: Long = 3_000, done: () -> Boolean = { false }) {
        // Measured on the wall clock. Each pass runs main-looper tasks due within 50 ms, checks
        // done, then sleeps 20 ms so background threads can post back. With the default done, the
        // loop always runs for the full millis.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    fun texts(activity: Activity): List<String> =
        visible(activity).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.map { it.text.toString() }

    /** The first view under [root] with this text that a person sees, or null. */
    fun shownText(root: View, text: String): View? =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }

    /** The views with [id] a person sees on the activity's screen, in layout order. */
    fun views(activity: Activity, id: Int): List<View> = visible(activity).filter { it.id == id }

    private fun visible(activity: Activity): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            // isShown is false if the view or any ancestor is not VISIBLE, so hidden subtrees are
            // skipped whole.
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The cart id the app keeps in its stored basket, or null without one. */
    fun basketId(): String? =
        Regex("\"basketId\":\"([^\"]+)\"").find(prefs().getString("BASKET_MODEL", "") ?: "")?.groupValues?.get(1)
}
