/*
 * Exposes a retained Kodein container together with a string key for it.
 */
package ru.welratec.kodeininjectionmanagerlibrary

import org.kodein.di.Kodein

interface IHasRetainedKodein {

    fun getKodeinKey(): String

    fun getRetainedKodein(): Kodein

}
