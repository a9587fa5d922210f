/*
 * Provides one PrefsManager per container, built over the app's default SharedPreferences wrapped
 * for Rx observation.
 */
package ru.welratec.lunchbox.di

import android.content.Context
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.data.managers.PrefsManager

fun prefsDiModule() = Kodein.Module("prefsDiModule") {
    bind<PrefsManager>() with singleton {
        // Needs a Context bound in the same container, or resolving PrefsManager fails.
        val rxPreferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(instance<Context>()))
        PrefsManager(rxPreferences)
    }
}
