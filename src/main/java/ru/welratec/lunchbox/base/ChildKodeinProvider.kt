/*
 * Exposes a Kodein container that the base fragments' getClosestParentKodein uses as their parent
 * graph.
 */
package ru.welratec.lunchbox.base

import org.kodein.di.Kodein

interface ChildKodeinProvider {
    val childKodein: Kodein
}
