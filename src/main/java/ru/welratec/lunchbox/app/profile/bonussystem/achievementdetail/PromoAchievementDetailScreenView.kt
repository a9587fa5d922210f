/*
 * Bottom sheet fragment that shows one achievement. onCreate attaches a parent Kodein and a
 * retained one keyed by the CONTAINER_UUID argument. The retained container extends the parent
 * with the screen module built from the param argument. The view model resolved from it is
 * returned to the base class and set on the binding.
 */
package ru.welratec.lunchbox.app.profile.bonussystem.achievementdetail

import android.os.Bundle
import android.view.View

import java.io.Serializable

import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance

import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseBottomSheetFragment
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.databinding.ViewPromoAchievementDetailScreenBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class PromoAchievementDetailScreenView :
    BaseBottomSheetFragment<ViewPromoAchievementDetailScreenBinding, PromoAchievementDetailScreenVM>() {

    private val kodein = LateInitKodein()
    internal val parentKodein = LateInitKodein()

    private val containerUuid: String by argument("CONTAINER_UUID")
    /**
     * Resolved lazily from the parent container, so it can only be read after onCreate has set
     * parentKodein.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    internal var param: Param by argument("param")
        private set

    private val vm: PromoAchievementDetailScreenVM by kodein.instance()

    override fun provideViewModel(): PromoAchievementDetailScreenVM = vm

    override fun assignViewModelToBinding(
        binding: ViewPromoAchievementDetailScreenBinding,
        viewModel: PromoAchievementDetailScreenVM
    ): ViewPromoAchievementDetailScreenBinding {
        binding.viewModel = viewModel
        return binding
    }

    /**
     * LazyKodein defers building the container, along with its reads of param and
     * parentCoordinatorEvent, until first use.
     */
    override fun getRetainedKodein(): Kodein {
        return LazyKodein {
            Kodein {
                extend(parentKodein)
                import(
                    promoAchievementDetailScreenDiModule(
                        parentCoordinatorEvent, param.achievementModel
                    ), allowOverride = true
                )
            }
        }
    }

    override fun getKodeinKey(): String {
        return containerUuid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before the retained container is used, because that container extends parentKodein.
        parentKodein.baseKodein = getClosestParentKodein()
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId() = R.layout.view_promo_achievement_detail_screen

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Serializable so it can be stored in the fragment's argument bundle.
     */
    data class Param(val achievementModel: AchievementModel) : Serializable
}
