package ru.welratec.lunchbox

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`): starts the stand-in server, launches the
 * app's launcher activity under Robolectric and prints what the first screens show.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // AppRun.start hands the splash screen to the lambda before it returns the root screen, so
        // both are printed in order.
        val root = AppRun.start { splash -> println("SplashView: " + AppRun.texts(splash).joinToString(" | ")) }
        println("RootView: " + AppRun.texts(root).joinToString(" | "))
    }
}
