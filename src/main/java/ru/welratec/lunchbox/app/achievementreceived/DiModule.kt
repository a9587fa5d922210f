/*
 * Builds a Kodein module that binds one AchievementReceivedVM singleton per container, made from
 * the given router and a second dependency resolved from that container.
 */
package ru.welratec.lunchbox.app.achievementreceived

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun achievementReceivedDiModule(
    parentCoordinatorEvent: CoordinatorRouter
) = Kodein.Module("achievementReceivedDiModule") {
    bind<AchievementReceivedVM>() with singleton {
        AchievementReceivedVM(parentCoordinatorEvent, instance())
    }
}
