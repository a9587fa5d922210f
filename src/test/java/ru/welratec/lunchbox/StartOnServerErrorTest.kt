/*
 * Starts a test server whose data has no stickers entry, which makes that request answer 500. The
 * test then launches the splash screen and expects it to start `RootView` anyway. The server runs
 * only inside try/finally, so it is stopped even when the assertion fails.
 */
package ru.welratec.lunchbox

import com.squareup.moshi.Moshi
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.welratec.lunchbox.app.root.RootView
import ru.welratec.lunchbox.app.splash.SplashView
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StartOnServerErrorTest {

    @Test
    fun theSplashGoesOnToTheAppWhenTheStickersRequestFails() {
        // A server without stickers in its data answers that request with 500.
        val json = Moshi.Builder().build().adapter(Any::class.java)
        @Suppress("UNCHECKED_CAST")
        val seed = json.fromJson(StubServer.seedFile().readText()) as Map<String, Any?>
        // `seed - "stickers"` copies the map without that key. The temporary file is deleted when
        // the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(json.toJson(seed - "stickers")) }
        val server = StubServer.start(file)
        try {
            val splash = Robolectric.buildActivity(SplashView::class.java).setup().get()
            // Peeking does not consume the started intent, so the next line can still read it.
            AppRun.idle(10_000) { shadowOf(splash).peekNextStartedActivity() != null }
            assertEquals(RootView::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        } finally {
            server.stop()
        }
    }
}
