/*
 * Sets up the splash screen's Kodein bindings: one shared view model that uses the router of a
 * shared Cicerone, and navigators that are built on each request from arguments tied to an
 * activity.
 */
package ru.welratec.lunchbox.app.splash

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.app.root.RootNavigator
import ru.welratec.lunchbox.navigation.AppNavigator
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

fun splashDiModule() : Kodein.Module {
      return Kodein.Module("splashDiModule") {

          // One SplashVM per container. It takes only the router from the Cicerone singleton and
          // gets its other three dependencies from the container.
          bind<SplashVM>() with singleton {
              val cicerone: Cicerone<Router> = instance()
              val router = cicerone.router
              SplashVM(router = router, productsManager = instance(), catalogInteractor = instance(), userManager = instance())
          }

          // Singleton, so every lookup of Cicerone<Router>, including the view model's, gets the
          // same instance.
          bind<Cicerone<Router>>() with singleton { Cicerone.create() }

          // Factory, not singleton: each retrieval builds a new navigator from the activity and
          // container id passed by the caller.
          bind<RootNavigator>() with factory { activity: FragmentActivity, containerId: Int ->
              RootNavigator(activity , containerId)
          }

          bind<AppNavigator>() with factory { activity: FragmentActivity, fm: FragmentManager, containerId: Int, onExit: () -> Unit ->
              AppNavigator(activity, fm, containerId, onExit)
          }

      }
}
