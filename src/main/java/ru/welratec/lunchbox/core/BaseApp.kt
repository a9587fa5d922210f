/*
 * Abstract application base that, on startup, stores itself as a static instance, then initialises
 * dependency injection, custom scopes, Stetho debugging and Joda-Time for Android, in that order.
 */
package ru.welratec.lunchbox.core

import androidx.multidex.MultiDexApplication

import com.facebook.stetho.Stetho

import net.danlew.android.joda.JodaTimeAndroid

import org.kodein.di.KodeinAware

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.core.di.scopes.CustomScopesManager

abstract class BaseApp : MultiDexApplication(), KodeinAware {

    override fun onCreate() {
        super.onCreate()
        appInstance = this
        InjectionManager.instance.init(this)
        CustomScopesManager.init(this)
        Stetho.initializeWithDefaults(this)
        JodaTimeAndroid.init(this)
    }

    companion object {
        /**
         * Assigned in onCreate, so calling getAppInstance before the application's onCreate runs
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var appInstance: BaseApp
        fun getAppInstance() = appInstance
    }
}
