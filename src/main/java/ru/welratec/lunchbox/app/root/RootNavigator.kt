/*
 * Turns navigation commands into fragment transactions and external intents for one activity and
 * one container. Commands arrive in batches through applyCommands, which closes the keyboard and
 * then lets the base navigator call applyCommand for each one. applyCommand handles the listed
 * Forward and Replace screens itself and returns early. It does this by building add or replace
 * transactions, by showing dialog screens, or by opening the browser or a mail app. Every other
 * command or screen falls through to the base navigator. Only that fallback path reaches
 * fragmentForward, fragmentReplace and setupFragmentTransaction, so only those transactions get
 * the fade transition.
 */
package ru.welratec.lunchbox.app.root

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.browse
import org.jetbrains.anko.email

import ru.welratec.lunchbox.ext.closeKeyboard
import ru.welratec.lunchbox.navigation.screens.MainScreens
import ru.welratec.lunchbox.navigation.screens.OrderFlowScreens
import ru.welratec.lunchbox.navigation.screens.PendingOrderFlowScreens
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * containerId is the view that every fragment added or replaced here goes into. The activity
 * supplies the fragment manager and the context for the browser and mail intents.
 */
class RootNavigator(
    private val activity: FragmentActivity,
    private val containerId: Int
) : SupportAppNavigator(activity, containerId) {

    companion object {
        /**
         * Tag set on the order rating fragment. Looking it up before adding keeps a second rating
         * screen out of the container while one is already present.
         */
        const val ORDER_REVIEW_SCREEN_TAG = "ORDER_REVIEW_SCREEN_TAG"
    }

    override fun applyCommands(commands: Array<Command>) {
        // Commands run on the main thread after the keyboard is closed, so no input field keeps
        // focus across a screen change. On the main thread the launch runs at once, so commands are
        // applied before this call returns.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            activity.closeKeyboard()
            super.applyCommands(commands)
        }
    }

    /**
     * Runs in place of the base navigator's back step out of the activity. Instead of finishing
     * the activity, moveTaskToBack(true) sends the whole task to the background, so this call does
     * not destroy the activity.
     */
    override fun activityBack() {
        activity.moveTaskToBack(true)
    }

    override fun applyCommand(command: Command) {
        Log.d("TEST52", "applyCommand at the beginning: $command ")
        // Each handled branch ends in return so the base navigator does not run the same command a
        // second time. Back and BackTo are only logged and always fall through.
        when (command) {
            is Forward -> {
                Log.d("TEST52", "applyCommand: $command to ${command.screen}")
                // Screens not matched here leave the when without returning and are handled by
                // super.applyCommand below, through the base navigator's own Forward logic.
                when (val screen = command.screen) {
                    is MainScreens.ProductScreen -> {
                        // Using add rather than replace keeps the current fragment under the new
                        // one in the container. The back stack entry means Back pops only the
                        // product fragment and shows the previous one again.
                        activity.supportFragmentManager.beginTransaction()
                            .add(containerId, screen.fragment)
                            .addToBackStack(null)
                            .commit()
                        return
                    }
                    is MainScreens.ComboDetailedScreen -> {
                        // A named back stack entry lets a popBackStack call with this name return
                        // to or past the combo screen, unlike the unnamed entries used elsewhere.
                        activity.supportFragmentManager.beginTransaction()
                            .add(containerId, screen.fragment)
                            .addToBackStack("MainScreens.ComboDetailedScreen")
                            .commit()
                        return
                    }

                    is MainScreens.MenuScreen -> {
                        // Dialog screens: show adds the fragment to this transaction under the
                        // given tag and commits it, so the back stack entry is recorded with it
                        // and Back dismisses the dialog. The same pattern repeats below with other
                        // tags.
                        activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .let {
                                screen.fragment.show(it, "Screens.Screens.Menu")
                            }
                        return
                    }

                    is PendingOrderFlowScreens.TerminalPaymentScreen -> {
                        activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .let {
                                screen.fragment.show(it, "PendingOrderFlowScreens.TerminalPaymentScreen")
                            }
                        return
                    }

                    is MainScreens.RestaurantChooser -> {
                        activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .let {
                                screen.fragment.show(it, "Screens.RestaurantChooser")
                            }
                        return
                    }

                    is MainScreens.BonusSystemScreen -> {
                        activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .let {
                                screen.fragment.show(it, "Screens.RestaurantChooser")
                            }
                        return
                    }

                    is MainScreens.AboutAppScreen -> {
                        activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .let {
                                screen.fragment.show(it, "Screens.AboutAppScreen")
                            }
                        return
                    }

                    is MainScreens.OrderHistoryItemScreen -> {
                        activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .let {
                                screen.fragment.show(it, "Screens.OrderHistoryItemScreen")
                            }
                        return
                    }

                    is MainScreens.OrderHistory -> {
                        activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .let {
                                screen.fragment.show(it, "Screens.OrderHistory")
                            }
                        return
                    }

                    is MainScreens.PromoAchievementDetailScreen -> {
                        activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .let {
                                screen.fragment.show(it, "Screens.RestaurantChooser")
                            }
                        return
                    }

                    is MainScreens.PromoCodeInputScreen -> {
                        activity.supportFragmentManager.beginTransaction()
                            .addToBackStack(null)
                            .let {
                                screen.fragment.show(it, "Screens.RestaurantChooser")
                            }
                        return
                    }

                    is MainScreens.PromoActionScreen -> {
                        activity.supportFragmentManager.beginTransaction()
                            .add(containerId, screen.fragment)
                            .addToBackStack(null)
                            .commit()
                        return
                    }

                    is OrderFlowScreens.PaymentMethodScreen -> {
                        // The payment method and time picker screens stack over the current
                        // fragment the same way as the product screen, each with its own unnamed
                        // back stack entry.
                        activity.supportFragmentManager.beginTransaction()
                            .add(containerId, screen.fragment)
                            .addToBackStack(null)
                            .commit()
                        return
                    }

                    is OrderFlowScreens.OrderTimePickerScreen -> {
                        activity.supportFragmentManager.beginTransaction()
                            .add(containerId, screen.fragment)
                            .addToBackStack(null)
                            .commit()
                        return
                    }

                    is MainScreens.OrderRatingScreen -> {
                        Log.d(RootNavigator::class.java.name, "applyCommand: ${activity.supportFragmentManager.backStackEntryCount}")
                        // While a rating fragment is present the add is skipped, so repeated
                        // OrderRatingScreen commands do not stack duplicates. The command is
                        // consumed by the return either way.
                        if (activity.supportFragmentManager.findFragmentByTag(ORDER_REVIEW_SCREEN_TAG) == null) {
                            activity.supportFragmentManager.beginTransaction()
                                .add(containerId, screen.fragment, ORDER_REVIEW_SCREEN_TAG)
                                .addToBackStack(null)
                                .commit()
                        }

                        return
                    }

                    is MainScreens.Home -> {
                        // Home is added with no back stack entry, so Back never removes it.
                        // commitNowAllowingStateLoss runs the transaction synchronously and does
                        // not throw if the activity state was already saved, though the change can
                        // then be lost on restore.
                        activity.supportFragmentManager.beginTransaction()
                            .add(containerId, screen.fragment)
                            .commitNowAllowingStateLoss()
                        return
                    }

                    is MainScreens.WebBrowser -> {
                        // Starts an external view intent for the site, with false as the new-task
                        // flag. No fragment changes, so the back stack is untouched.
                        activity.browse(screen.site, false)
                        return
                    }

                    is MainScreens.Email -> {
                        // Opens a mail composer with the recipient, subject and body prefilled.
                        // Nothing is added to the fragment manager.
                        activity.email(screen.mail, screen.subject, screen.startMessage)
                        return
                    }

                    is MainScreens.ProfileContainerScreen -> {
                        // Uses the same named entry as the Replace case below. It is committed
                        // allowing state loss, so it does not throw after the state is saved.
                        activity.supportFragmentManager.beginTransaction()
                            .add(containerId, screen.fragment)
                            .addToBackStack("MainScreens.ProfileContainerScreen")
                            .commitAllowingStateLoss()
                        return
                    }
                }
            }
            is Replace -> {
                Log.d("TEST52", "applyCommand: $command to ${command.screen}")
                when (val screen = command.screen) {
                    is MainScreens.ProfileContainerScreen -> {
                        // replace removes the fragments currently in the container, but the back
                        // stack entry lets Back restore them.
                        activity.supportFragmentManager.beginTransaction()
                            .replace(containerId, screen.fragment)
                            .addToBackStack("MainScreens.ProfileContainerScreen")
                            .commitAllowingStateLoss()
                        return
                    }

                    is MainScreens.Home -> {
                        // A Replace to home clears the container and records no back stack entry,
                        // so Back cannot bring back what was there before.
                        activity.supportFragmentManager.beginTransaction()
                            .replace(containerId, screen.fragment)
                            .commit()
                        return
                    }

                }
            }
            is Back -> {
                Log.d("TEST52", "applyCommand: $command")
            }
            is BackTo -> {
                Log.d("TEST52", "applyCommand: $command to ${command.screen}")
            }
        }
        // Reached for Back, BackTo, other command types, and for Forward or Replace screens not
        // matched above.
        super.applyCommand(command)
    }

    override fun createFragment(screen: SupportAppScreen): Fragment {
        return super.createFragment(screen)
    }

    override fun fragmentForward(command: Forward) {
        // The cast throws ClassCastException if the screen is not a SupportAppScreen. The base
        // fragmentForward then builds the actual transaction.
        val newFragmentScreen = command.screen as SupportAppScreen
        super.fragmentForward(command)
    }

    override fun fragmentReplace(command: Replace) {
        val newFragmentScreen = command.screen as SupportAppScreen
        Log.d(RootNavigator::class.java.name, "fragmentReplace: ")
        super.fragmentReplace(command)
    }

    override fun setupFragmentTransaction(
        command: Command?,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        fragmentTransaction: FragmentTransaction?
    ) {
        // Applies only to transactions the base navigator builds. The hand-built transactions in
        // applyCommand get no transition. The !! throws if the base passes a null transaction.
        fragmentTransaction!!.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        super.setupFragmentTransaction(command, currentFragment, nextFragment, fragmentTransaction)
    }
}
