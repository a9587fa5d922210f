/*
 * Cicerone navigator that closes the keyboard and applies each command batch on the activity's UI
 * thread. Forward commands to browser, email and phone screens go to the anko browse and email
 * helpers and to openPhone instead of the fragment container. The activity is held weakly, so the
 * navigator does not keep it alive. Leaving the activity calls onExit when one was given,
 * otherwise the default back step.
 */
package ru.welratec.lunchbox.core.unclassifiedcommonmodels

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import ru.welratec.lunchbox.App
import ru.welratec.lunchbox.core.BaseScreens
import org.jetbrains.anko.browse
import ru.welratec.lunchbox.ext.closeKeyboard
import org.jetbrains.anko.email
import ru.welratec.lunchbox.core.ext.openPhone
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward

/** Кастомный навигатор. */
open class CustomNavigator : SupportAppNavigator, KodeinAware {

    constructor(
        activity: FragmentActivity,
        containerId: Int,
        onExit: (() -> Unit)?
    ) : super(activity, containerId) {
        activityWeak = WeakReference(activity)
        this.onExit = onExit
    }

    constructor(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        containerId: Int,
        onExit: (() -> Unit)?
    ) : super(activity, fragmentManager, containerId) {
        activityWeak = WeakReference(activity)
        this.onExit = onExit
    }

    private val activityWeak: WeakReference<FragmentActivity>
    val onExit: (() -> Unit)?

    override fun applyCommands(commands: Array<Command>) {
        // A batch that arrives after the activity was collected is dropped, not queued.
        val activity = activityWeak.get() ?: return
        activity.runOnUiThread {
            activity.closeKeyboard()
            super.applyCommands(commands)
        }
    }

    override fun applyCommand(command: Command) {
        // All other screens and commands get the default handling; an external screen with no live
        // activity does nothing.
        when (command) {
            is Forward ->
                when (val screen = command.screen) {
                    is BaseScreens.WebBrowser -> activityWeak.get()?.browse(screen.site)
                    is BaseScreens.Email -> activityWeak.get()?.email(screen.mail)
                    is BaseScreens.Phone -> activityWeak.get()?.openPhone(screen.phone)
                    else -> super.applyCommand(command)
                }
            else -> super.applyCommand(command)
        }
    }

    override fun activityBack() {
        // A non-null onExit returns Unit, so the elvis skips super; only a null callback reaches
        // the default back.
        onExit?.invoke() ?: super.activityBack()
    }

    /** Spread kodein instance between context. */
    override val kodein: Kodein by lazy { App.appInstance.kodein }
}
