package ru.welratec.lunchbox.core.util.retainedinstancemanager.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Reports a fragment only when it is destroyed for good: removed itself or with a parent, or
 * its activity finishing; a destroy for a configuration change is not reported.
 */
class FragmentLifecycleHelper(
    private val onFragmentDestroyed: ((fragment: Fragment) -> Unit)?
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        // A finishing activity covers destroys where fragments are not marked as removing.
        if (f.activity?.isFinishing == true || isRemoved(f)) {
            onFragmentDestroyed?.invoke(f)
        }
    }

    /**
     * Walks up the parents, so a child of a removed fragment also counts as removed.
     */
    private fun isRemoved(f: Fragment): Boolean = f.isRemoving || f.parentFragment?.let { isRemoved(it) } == true
}
