/*
 * The first start must show the title of each restaurant the test server knows about.
 */
package ru.welratec.lunchbox

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartReachesTheRestaurantChooserWithTheServersRestaurants() {
        val texts = AppRun.texts(AppRun.start())
        @Suppress("UNCHECKED_CAST")
        val titles = (AppRun.server.state.restaurants() as List<Map<String, Any?>>).map { it["title"] }
        // Guards against an empty list, which would make the loop below check nothing.
        assertTrue(titles.isNotEmpty())
        titles.forEach { assertTrue("$it in $texts", it in texts) }
    }
}
