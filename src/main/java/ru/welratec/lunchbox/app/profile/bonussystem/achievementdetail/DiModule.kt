/*
 * Defines a Kodein module that creates one view model per container from the given router and
 * achievement.
 */
package ru.welratec.lunchbox.app.profile.bonussystem.achievementdetail

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

fun promoAchievementDetailScreenDiModule(
    parentCoordinatorEvent: CoordinatorRouter,
    achievementModel: AchievementModel
) = Kodein.Module(
    name = "promoAchievementDetailScreenDiModule"
) {
    bind<PromoAchievementDetailScreenVM>() with singleton {
        // instance() takes the ResultHelper from the container that imports this module, so that
        // container must bind one.
        PromoAchievementDetailScreenVM(parentCoordinatorEvent, instance(), achievementModel)
    }
}
