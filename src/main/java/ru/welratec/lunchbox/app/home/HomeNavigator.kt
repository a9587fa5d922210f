/*
 * Cicerone navigator for a fragment's nested screens that acts only on Back, popping the child
 * back stack or calling onExit when that stack is empty.
 */
package ru.welratec.lunchbox.app.home

import androidx.fragment.app.Fragment

import ru.welratec.lunchbox.ext.closeKeyboard
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command

/**
 * Navigator for navigation inside the fragment's child fragment manager
 */
open class HomeNavigator(
    private val fragment: Fragment,
    private val onExit: () -> Unit
) :
    Navigator {

    override fun applyCommands(commands: Array<out Command>?) {
        fragment.activity!!.runOnUiThread {
            // The keyboard is closed once per batch, before any command in it is applied.
            fragment.activity!!.closeKeyboard()
            // A null array is treated as an empty batch.
            commands?.forEach { applyCommand(it) }
        }
    }

    private fun applyCommand(command: Command) {
        when (command) {
            is Back -> {
                // With two child entries, Back pops to one; with zero entries, onExit runs
                // instead.
                if (fragment.childFragmentManager.backStackEntryCount > 0) {
                    fragment.childFragmentManager.popBackStack()
                } else {
                    onExit()
                }
            }
        }
    }
}
