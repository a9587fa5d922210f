/*
 * Hosts child screens in R.id.fragmentContainer under its own Cicerone router, and on first
 * creation commits the fragment from rootScreen into that container. The coordinator is registered
 * for the fragment's lifetime and the navigator only while it is resumed. Back presses go to the
 * visible child first, then pop this container's stack, but never past the root.
 */
package ru.welratec.lunchbox.base.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.navigation.AppNavigator
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

abstract class ContainerFragmentWithRoot<B : ViewDataBinding, VM : BaseViewModel> :
    BaseFragment<B, VM>(), BackButtonListener {

    /**
     * Null by default, in which case no root is added and the container starts empty.
     */
    open fun rootScreen(): Fragment? = null

    protected abstract val coordinator: Coordinator?

    protected abstract val coordinatorHolder: CoordinatorHolder?

    protected abstract val localCicerone: Cicerone<Router>

    protected abstract val navigator: AppNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when recreated from saved state, because the fragment manager restores the child
        // stack itself and another replace would add a duplicate root.
        if (savedInstanceState == null) {
            rootScreen()?.let {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, it)
                    .addToBackStack(null)
                    .commit()
            }
        }
        // Registered after the root transaction is committed. A null holder skips it.
        coordinatorHolder?.setCoordinator(coordinator)
    }

    override fun onResume() {
        super.onResume()
        localCicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause, so router commands stop reaching this container once it
        // leaves the resumed state.
        localCicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        coordinatorHolder?.removeCoordinator()
        super.onDestroy()
    }

    /**
     * With root R and screen S stacked and a child that declines the press, the count is 2, so
     * exit pops S and true is returned. With only R, false lets the caller handle the press.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        return ((fragment as? BackButtonListener)?.onBackPressed() ?: false)
            .apply {
                if (!this) {
                    if (childFragmentManager.backStackEntryCount > 1) {
                        localCicerone.router.exit()
                        return true
                    }
                }
            }
    }
}
