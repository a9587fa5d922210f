/*
 * Checks that a LiveEvent delivers each value only to observers registered before it is set. The
 * first observer gets 1 and 2, and the one added after 1 gets only 2.
 */
package ru.welratec.lunchbox.util.livedata

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveEventTest {

    @Test
    fun deliversEachValueOnce() {
        // Every task runs at once on the calling thread, which reports itself as main, so setValue
        // and observe work in JUnit without a Looper.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // RESUMED makes each observer active as soon as it is added, so values arrive
        // synchronously.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val event = LiveEvent<Int>()
        val first = mutableListOf<Int>()
        val second = mutableListOf<Int>()
        event.observe(owner) { first.add(it) }
        event.value = 1
        // Plain LiveData would replay 1 to this observer on registering. Here it must not.
        event.observe(owner) { second.add(it) }
        event.value = 2
        assertEquals(listOf(1, 2), first)
        assertEquals(listOf(2), second)
    }
}
