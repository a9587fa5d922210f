/*
 * Starts the application and builds its root Kodein container. onCreate stores the instance for
 * static access, starts Facebook analytics, Joda-Time and Stetho, opens the Room database, and
 * then initialises InjectionManager. The container imports the Android core and AndroidX modules
 * plus the app's own modules. Because the module list reads database, nothing may resolve kodein
 * until onCreate has assigned it.
 */
package ru.welratec.lunchbox

import android.app.Application

import androidx.room.Room

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.stetho.Stetho

import net.danlew.android.joda.JodaTimeAndroid

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.androidCoreModule
import org.kodein.di.android.x.androidXModule

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.database.AppDatabase
import ru.welratec.lunchbox.di.apiDiModule
import ru.welratec.lunchbox.di.bleDiModule
import ru.welratec.lunchbox.di.dbDiModule
import ru.welratec.lunchbox.di.interactorsDiModule
import ru.welratec.lunchbox.di.listenersDiModule
import ru.welratec.lunchbox.di.managersDiModule
import ru.welratec.lunchbox.di.mappersDiModule
import ru.welratec.lunchbox.di.netDiModule
import ru.welratec.lunchbox.di.prefsDiModule

class App : Application(), KodeinAware {

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException,
     * including through the lazy kodein block.
     */
    private lateinit var database: AppDatabase

    // Built lazily, so the database is already set up in onCreate when first resolved
    override val kodein: Kodein = Kodein.lazy {
        import(androidCoreModule(this@App))
        import(androidXModule(this@App))
        import(listenersDiModule())
        import(dbDiModule(database))
        import(prefsDiModule())
        import(bleDiModule(this@App))
        import(managersDiModule())
        import(netDiModule())
        import(apiDiModule())
        import(interactorsDiModule())
        import(mappersDiModule())
    }

    companion object {
        /**
         * Set only in onCreate, so reading it any earlier throws.
         */
        lateinit var appInstance: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appInstance = this
        initAnalytics()
        JodaTimeAndroid.init(this)
        Stetho.initializeWithDefaults(this)
        // Opens the Room database file named "database", and runs before InjectionManager init and
        // any container lookup that needs dbDiModule.
        database = Room.databaseBuilder(this, AppDatabase::class.java, "database").build()
        InjectionManager.instance.init(this)
    }

    /**
     * Enables SDK debug output and app-event logging on every launch.
     */
    private fun initAnalytics() {
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }
}
