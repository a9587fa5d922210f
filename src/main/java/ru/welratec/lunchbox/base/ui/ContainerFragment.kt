/*
 * Base for a fragment that hosts child screens in R.id.fragmentContainer and drives them through
 * its own Cicerone router. The coordinator is registered in onCreate and removed in onDestroy. The
 * navigator is attached only between onResume and onPause. Back presses go first to the child on
 * screen, then pop this container's stack.
 */
package ru.welratec.lunchbox.base.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.navigation.AppNavigator
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

abstract class ContainerFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B, VM>(),
    BackButtonListener {

    protected abstract val coordinator: Coordinator?

    protected abstract val coordinatorHolder: CoordinatorHolder?

    protected abstract val localCicerone: Cicerone<Router>

    protected abstract val navigator: AppNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null holder skips registration. A null coordinator is still passed on.
        coordinatorHolder?.setCoordinator(coordinator)
    }

    override fun onResume() {
        super.onResume()
        localCicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause, so the router stops driving this container's transactions
        // as soon as it is no longer resumed.
        localCicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        coordinatorHolder?.removeCoordinator()
        super.onDestroy()
    }

    /**
     * With children A then B on the back stack, a child that returns false gives a count of 2, so
     * exit pops B and true is returned. With only A, false is returned and the caller handles the
     * press.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        return ((fragment as? BackButtonListener)?.onBackPressed() ?: false)
            .apply {
                if (!this) {
                    if (childFragmentManager.backStackEntryCount > 1) {
                        localCicerone.router.exit()
                        // This return leaves onBackPressed from inside apply. Otherwise apply
                        // yields the child's result unchanged.
                        return true
                    }
                }
            }
    }
}
