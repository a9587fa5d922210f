/*
 * Registers eight interactor types in a Kodein module, each as a singleton built on first request
 * and then reused by every later lookup. Every constructor argument is an instance() call whose
 * type Kodein infers from the parameter it fills, so those dependencies must be bound elsewhere in
 * the same container.
 */
package ru.welratec.lunchbox.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.data.interactors.BasketInteractor
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.interactors.OrderHistoryInteractor
import ru.welratec.lunchbox.data.interactors.OrderInteractor
import ru.welratec.lunchbox.data.interactors.PendingOrderInteractor
import ru.welratec.lunchbox.data.interactors.SummaryInfoInteractor
import ru.welratec.lunchbox.data.interactors.UserCardsInteractor
import ru.welratec.lunchbox.data.interactors.UserInteractor

/**
 * Singletons: screens share the interactors' subjects and state.
 */
fun interactorsDiModule() = Kodein.Module("interactorsDiModule") {
    bind<BasketInteractor>() with singleton {
        // The eight instance() calls match the constructor's parameters by position. A parameter
        // added to or removed from the constructor needs an instance() added or removed here, and
        // any new type needs its own binding.
        BasketInteractor(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    bind<CatalogInteractor>() with singleton {
        CatalogInteractor(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    bind<OrderInteractor>() with singleton {
        OrderInteractor(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    bind<OrderHistoryInteractor>() with singleton {
        OrderHistoryInteractor(instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
    bind<PendingOrderInteractor>() with singleton {
        PendingOrderInteractor(instance(), instance(), instance(), instance(), instance(), instance())
    }
    // Three dependencies, which, like all the others here, are resolved only when the singleton is
    // first created.
    bind<SummaryInfoInteractor>() with singleton { SummaryInfoInteractor(instance(), instance(), instance()) }
    bind<UserCardsInteractor>() with singleton {
        UserCardsInteractor(instance(), instance(), instance(), instance(), instance())
    }
    bind<UserInteractor>() with singleton {
        UserInteractor(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }
}
