/*
 * Builds the networking stack as a Kodein module of singletons: a Moshi instance with custom
 * adapters, an OkHttp client carrying three interceptors, and a Retrofit instance that uses both
 * plus RxJava2 call adapters. Bindings are looked up by string tag, so each tag passed to
 * instance() must match a bind() tag exactly. With allowSilentOverride false, binding the same
 * type and tag again fails instead of replacing these.
 */
package ru.welratec.lunchbox.di

import android.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.util.jsonadapters.BigDecimalJsonAdapter
import ru.welratec.lunchbox.util.jsonadapters.DateTimeJsonAdapter
import ru.welratec.lunchbox.util.jsonadapters.FallbackIntegerEnumJsonAdapter
import ru.welratec.lunchbox.util.jsonadapters.NullPrimitiveAdapter
import java.util.concurrent.TimeUnit

fun netDiModule() = Kodein.Module("netDiModule", allowSilentOverride = false) {
    bind<Moshi>("Moshi") with singleton {
        // Moshi tries adapters in the order added, so the custom ones win over
        // KotlinJsonAdapterFactory, which handles every remaining type by reflection.
        Moshi.Builder()
            .add(NullPrimitiveAdapter())
            .add(FallbackIntegerEnumJsonAdapter.ADAPTER_FACTORY)
            .add(BigDecimalJsonAdapter())
            .add(DateTimeJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
    bind<HttpLoggingInterceptor>("HttpLoggingInterceptor") with singleton {
        HttpLoggingInterceptor().apply {
            // Level NONE keeps the interceptor in the chain while logging nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }

    }
    bind<Interceptor>("apiVersionInterceptor") with singleton {
        Interceptor {
            val request = it.request().newBuilder()
            request.addHeader("Accept", "application/json; version=2.0.3")
            val response = it.proceed(request.build())
            return@Interceptor response
        }
    }
    bind<Interceptor>("tokenInterceptor") with singleton {
        // UserManager is resolved once, but its token is read on each request, so a token set
        // after login applies to later calls.
        val userManager = this.instance<UserManager>()
        Interceptor {
            val request = it.request().newBuilder()
            // Requests that already carry an Authorization header keep it
            if (userManager.token.isNotEmpty() && it.request().header("Authorization") == null) {
                Log.d("NetModule", "netDiModule: add AUTH HEADER")
                request.addHeader("Authorization", "Token ${userManager.token}")
            }
            val response = it.proceed(request.build())
            return@Interceptor response
        }
    }
    bind<OkHttpClient>("Api") with singleton {
        OkHttpClient.Builder().apply {
            // Interceptors run in the order added, so logging comes last and would see both added
            // headers.
            addInterceptor(instance("tokenInterceptor"))
            addInterceptor(instance("apiVersionInterceptor"))
            addInterceptor(instance<HttpLoggingInterceptor>("HttpLoggingInterceptor"))
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }.build()
    }
    // Shares the "Api" tag with the OkHttpClient binding; Kodein tells them apart by type, so the
    // client lookup below resolves the OkHttpClient.
    bind<Retrofit>("Api") with singleton {
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.baseUrl", "https://api2.meals.example/api/"))
            .client(instance("Api"))
            .addConverterFactory(MoshiConverterFactory.create(instance("Moshi")))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
