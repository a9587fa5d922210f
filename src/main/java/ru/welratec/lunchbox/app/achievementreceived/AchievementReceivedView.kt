/*
 * Screen for a received achievement: onCreate points one Kodein container at the closest parent
 * and binds another through InjectionManager. The retained container extends the parent and
 * imports the achievement module. prepareUi then loads the achievement named by the "param"
 * argument and ties the progress bar to the view model's loading flag.
 */
package ru.welratec.lunchbox.app.achievementreceived

import android.os.Bundle
import android.view.View
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.databinding.ViewAchievementReceivedBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.gone
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class AchievementReceivedView : BaseFragment<ViewAchievementReceivedBinding, AchievementReceivedVM>() {

    /**
     * Key under which the retained container is stored, returned by getKodeinKey.
     */
    private val containerUuid: String by argument("CONTAINER_UUID")

    private val kodein = LateInitKodein()

    data class Param(val achievementId: Int) : Serializable

    private var param: Param by argument("param")

    internal val parentKodein = LateInitKodein()
    /**
     * Resolved lazily from parentKodein, so it can only be read after onCreate sets that
     * container's base.
     */
    internal val parentCoordinatorEvent by parentKodein.instance<CoordinatorRouter>()

    private val vm: AchievementReceivedVM by kodein.instance()

    override fun provideViewModel(): AchievementReceivedVM = vm

    override fun assignViewModelToBinding(
        binding: ViewAchievementReceivedBinding,
        viewModel: AchievementReceivedVM
    ): ViewAchievementReceivedBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent is set first because the retained container built in getRetainedKodein
        // extends parentKodein and reads parentCoordinatorEvent.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * LazyKodein delays building until first use, so the parent lookup happens then rather than
     * here.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(achievementReceivedDiModule(parentCoordinatorEvent), true)
        }
    }

    override fun getKodeinKey() = containerUuid

    override fun layoutId() = R.layout.view_achievement_received

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbarCloseButton.bindClick { vm.backButton() }
        vm.loadAchievementDetailed(param.achievementId)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; true shows the
        // progress bar and false hides it.
        vm.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.visible()
            } else {
                binding.progressBar.gone()
            }
        }
    }

    override val statusBarId: Int? = R.color.black_status_bar

}
