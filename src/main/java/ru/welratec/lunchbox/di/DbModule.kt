/*
 * Kodein module that binds an AppDatabase the caller has already built; this module only exposes
 * that same object and never constructs one.
 */
package ru.welratec.lunchbox.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.database.AppDatabase

fun dbDiModule(database: AppDatabase): Kodein.Module {
    return Kodein.Module("dbDiModule") {
        bind<AppDatabase>() with singleton { database }
    }
}
