/*
 * Kodein module that turns the Retrofit instance tagged "Api" into the ApiLunchBox service.
 */
package ru.welratec.lunchbox.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import retrofit2.Retrofit

import ru.welratec.lunchbox.server.ApiLunchBox

fun apiDiModule(): Kodein.Module {
    return Kodein.Module("apiDiModule") {
        // The service is created once, on first request, and a Retrofit bound with tag "Api" must
        // exist in the same container or the lookup fails.
        bind<ApiLunchBox>() with singleton {
            instance<Retrofit>(tag = "Api").create(ApiLunchBox::class.java)
        }
    }
}
