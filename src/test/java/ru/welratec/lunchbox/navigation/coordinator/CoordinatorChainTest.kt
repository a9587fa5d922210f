/*
 * Links two coordinator holders so that `HomeCoordinator` has the root holder as its parent. It
 * sends an event that only the root's coordinator records. The assertion requires the event to
 * arrive at the root exactly once.
 */
package ru.welratec.lunchbox.navigation.coordinator

import android.app.Application
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Cicerone
import ru.welratec.lunchbox.app.home.HomeCoordinator
import ru.welratec.lunchbox.data.managers.PrefsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoordinatorChainTest {
    /**
     * A private event type, so nothing else in the app can handle it.
     */
    private object Ping : CoordinatorEvent()

    @Test
    fun unhandledEventGoesUpToTheCoordinatorThatConsumesIt() {
        val consumed = mutableListOf<CoordinatorEvent>()
        val root = CoordinatorHolder()
        root.setCoordinator(object : Coordinator {
            override fun consumeEvent(event: CoordinatorEvent) {
                consumed += event
            }
        })
        /**
         * Mode 0 is `MODE_PRIVATE`. The "t" file gives `HomeCoordinator` its preferences without
         * using the app's own.
         */
        val prefs = PrefsManager(RxSharedPreferences.create(RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)))
        val home = CoordinatorHolder()
        /**
         * `root` is passed as the parent holder, which the event must reach.
         */
        home.setCoordinator(HomeCoordinator(Cicerone.create().router, root, prefs))
        home.sendEvent(Ping)
        assertEquals(listOf<CoordinatorEvent>(Ping), consumed)
    }
}
