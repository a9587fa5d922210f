/*
 * Registers five listener and helper types with Kodein as lazily created singletons, so every
 * class resolving one of them from the same container shares a single object.
 */
package ru.welratec.lunchbox.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.data.listeners.BarcodeScannerSuccessListener
import ru.welratec.lunchbox.data.listeners.PendingOrderFinishedResultListener
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationFailureListener
import ru.welratec.lunchbox.data.listeners.ThreeDsConfirmationSuccessListener

fun listenersDiModule() = Kodein.Module("listenersDiModule") {
    // Each constructor takes no arguments, so these bindings depend on no other binding and
    // resolve in any order.
    bind<ThreeDsConfirmationSuccessListener>() with singleton { ThreeDsConfirmationSuccessListener() }
    bind<ThreeDsConfirmationFailureListener>() with singleton { ThreeDsConfirmationFailureListener() }
    bind<BarcodeScannerSuccessListener>() with singleton { BarcodeScannerSuccessListener() }
    bind<PendingOrderFinishedResultListener>() with singleton { PendingOrderFinishedResultListener() }
    bind<ResultHelper>() with singleton { ResultHelper() }
}
