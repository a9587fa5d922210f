/*
 * Registers the app's data managers as Kodein singletons, so each is built once per container on
 * first request and then shared. Constructor arguments are resolved from the same container by
 * their inferred types, so the container that imports this module must also bind those types.
 */
package ru.welratec.lunchbox.di

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.google.common.base.Optional
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.data.managers.BasketManager
import ru.welratec.lunchbox.data.managers.BleManager
import ru.welratec.lunchbox.data.managers.OrderManager
import ru.welratec.lunchbox.data.managers.PendingOrdersManager
import ru.welratec.lunchbox.data.managers.ProductsManager
import ru.welratec.lunchbox.data.managers.RegistrationManager
import ru.welratec.lunchbox.data.managers.UserManager

fun managersDiModule() = Kodein.Module("managersDiModule") {
    // Each bare instance() call looks up a binding for the constructor parameter's type, and it
    // fails when the manager is first requested if that binding is missing.
    bind<UserManager>() with singleton { UserManager(instance()) }
    bind<RegistrationManager>() with singleton { RegistrationManager() }
    bind<BasketManager>() with singleton { BasketManager(instance()) }
    bind<ProductsManager>() with singleton { ProductsManager(instance()) }
    bind<OrderManager>() with singleton { OrderManager(instance()) }
    bind<PendingOrdersManager>() with singleton { PendingOrdersManager(instance()) }
    // The adapter is bound as an Optional under a tag; absent on devices without Bluetooth
    bind<BleManager>() with singleton {
        // The tag must match the one used where the Optional is bound; orNull() turns an absent
        // adapter into null before it reaches BleManager.
        BleManager(instance<Optional<BluetoothAdapter>>("BluetoothAdapter").orNull(), instance<Context>())
    }
}
