/*
 * Application-wide activity callbacks that report activities which are truly finishing. For each
 * created FragmentActivity, they also attach a fragment callback that carries the fragment
 * handler. A null activity handler turns activity destruction into a no-op.
 */
package ru.welratec.lunchbox.core.util.retainedinstancemanager.helpers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityLifecycleHelper(
    private val onActivityDestroyed: ((activity: Activity) -> Unit)?,
    private val onFragmentDestroyed: ((fragment: Fragment) -> Unit)?
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A plain Activity has no support fragment manager, so only FragmentActivity subclasses
        // get fragment tracking.
        if (activity is FragmentActivity) {
            // The true flag makes the callbacks also fire for nested child fragments, not only for
            // fragments attached directly to the activity.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                FragmentLifecycleHelper(onFragmentDestroyed),
                true
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // isFinishing is false when the activity is destroyed only to be recreated, as on
        // rotation, so the handler runs just on final destruction.
        if (activity.isFinishing) {
            onActivityDestroyed?.invoke(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
