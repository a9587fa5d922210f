/*
 * Bottom sheet for entering a promo code, set up like the other screens. onCreate resolves the
 * parent Kodein and then this screen's Kodein from InjectionManager under CONTAINER_UUID, both
 * before super.onCreate. vm is then resolved from that Kodein. prepareUi only connects the field's
 * submit action to the VM; the result reaches the layout through the binding's viewModel.
 */
package ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput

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
import ru.welratec.lunchbox.databinding.ViewPromoCodeInputScreenBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.createFragment
import ru.welratec.lunchbox.ext.onSubmit
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

/**
 * Bottom sheet with one field; the code is sent when the keyboard's Done is pressed and the result
 * image shows whether it was accepted.
 */
class PromoCodeInputScreenView :
    BaseBottomSheetFragment<ViewPromoCodeInputScreenBinding, PromoCodeInputScreenVM>() {

    /**
     * Both get their base in onCreate; vm and parentCoordinatorEvent resolve lazily, so they are
     * read only after that.
     */
    private val kodein = LateInitKodein()
    internal val parentKodein = LateInitKodein()

    private val containerUuid: String by argument("CONTAINER_UUID")
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: PromoCodeInputScreenVM by kodein.instance()

    override fun provideViewModel(): PromoCodeInputScreenVM = vm

    override fun assignViewModelToBinding(
        binding: ViewPromoCodeInputScreenBinding,
        viewModel: PromoCodeInputScreenVM
    ): ViewPromoCodeInputScreenBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun getRetainedKodein(): Kodein {
        // Called only when InjectionManager has no Kodein for this key, and built on first use;
        // the screen's module may override the parent's bindings.
        return LazyKodein {
            Kodein {
                extend(parentKodein)
                import(promoCodeInputScreenDiModule(parentCoordinatorEvent), allowOverride = true)
            }
        }
    }

    override fun getKodeinKey(): String {
        return containerUuid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent is set first because the retained Kodein extends it and reads
        // parentCoordinatorEvent from it.
        parentKodein.baseKodein = getClosestParentKodein()
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId() = R.layout.view_promo_code_input_screen

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.promocodeInput.onSubmit {
            // The field's text is read at submit time, and empty text is passed on as it is.
            vm.sendPromoCode(binding.promocodeInput.text.toString())
        }
    }

    /**
     * result is what the result image binds: -1 error, above 0 accepted, 0 hidden.
     */
    enum class PromoResult(val result: Int) {
        NONE(0),
        REJECTED(-1),
        APPROVED(1)
    }

    /**
     * Only carries a flag, like BonusSystemView.Param; the screen reads nothing from it.
     */
    data class Param(val stub: Boolean) : Serializable

    companion object {
        /**
         * The param is handed to createFragment, which builds the fragment; the screen itself
         * never reads it.
         */
        fun newInstance(param: Param): PromoCodeInputScreenView = createFragment(param)
    }
}
