/*
 * Binds one ThreeDsVM per container; its two listener arguments are resolved through type
 * inference from the constructor's parameter types.
 */
package ru.welratec.lunchbox.app.neworder.payment.confirm

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun threeDsDiModule(parentCoordinatorEvent: CoordinatorRouter) = Kodein.Module("ThreeDsDiModule") {
    bind<ThreeDsVM>() with singleton { ThreeDsVM(parentCoordinatorEvent, instance(), instance()) }
}
