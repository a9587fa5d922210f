package ru.welratec.lunchbox.core.di.scopes

import android.app.Application

/**
 * Holds the app's custom Kodein scopes; none is declared yet, so there is nothing to register.
 */
object CustomScopesManager {

    /**
     * Ignores app, so calling it more than once has no effect.
     */
    fun init(app: Application) = Unit
}
