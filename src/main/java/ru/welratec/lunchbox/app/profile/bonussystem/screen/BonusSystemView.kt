/*
 * Bottom-sheet screen that shows a horizontal list of achievements and a promo-code panel, backed
 * by a view model taken from its own Kodein container. That container extends the closest parent
 * container and adds this screen's module. Both LateInitKodein bases are set in onCreate, and that
 * must happen before vm or parentCoordinatorEvent is first read. A copy click goes to the view
 * model, which sends the code back through promoCodeCopy. The fragment then puts the code on the
 * clipboard and shows a "copied" look on the button for one second.
 */
package ru.welratec.lunchbox.app.profile.bonussystem.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseBottomSheetFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.databinding.ViewPromoScreenBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.base.BaseLoadMoreDelegateAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.profile.promo.ProfilePromoAchievementItemDelegate
import ru.welratec.lunchbox.ui.views.HorizontalListStartEndSpaceDecoration

class BonusSystemView : BaseBottomSheetFragment<ViewPromoScreenBinding, BonusSystemVM>() {

    /**
     * Serializable so it can be stored in the fragment's argument bundle under the "param" key.
     */
    data class Param(
            val stub: Boolean
    ) : Serializable

    override val inputMode: Int? = SOFT_INPUT_ADJUST_RESIZE

    /**
     * The key for this screen's injection container is the CONTAINER_UUID argument supplied by
     * whoever opens the screen.
     */
    override fun getKodeinKey(): String = containerUuid

    private val containerUuid by argument<String>("CONTAINER_UUID")

    private var param by argument<Param>("param")

    private val kodein = LateInitKodein()

    private val parentKodein = LateInitKodein()

    /**
     * Looked up lazily in the parent container as a CoordinatorHolder and handed to
     * bonusSystemDiModule when this screen's container is built.
     */
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: BonusSystemVM by kodein.instance()

    /**
     * Pending timer that restores the copy button; kept so that a new copy or view destruction can
     * cancel it.
     */
    private var copyBtnResetDisposable: Disposable? = null

    /**
     * Lazy, so the adapter is only built on first use. By then vm can be resolved, and achievement
     * clicks are forwarded to vm.achievementClicked.
     */
    private val achievementsAdapter by lazy {
        BaseLoadMoreDelegateAdapter.create {
            delegate {
                ProfilePromoAchievementItemDelegate { vm.achievementClicked(it) }
            }
        }
    }

    override fun provideViewModel() = vm

    override fun assignViewModelToBinding(binding: ViewPromoScreenBinding, viewModel: BonusSystemVM) = binding.apply {
        this.viewModel = viewModel
    }

    /**
     * allowOverride lets bindings in this screen's module replace parent bindings of the same
     * type. Building the module reads parentCoordinatorEvent, so parentKodein must already be set.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(bonusSystemDiModule(parentCoordinatorEvent), allowOverride = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bases are assigned before super.onCreate, because the base fragment may ask for the
        // view model through provideViewModel during its own creation.
        parentKodein.baseKodein = getClosestParentKodein()
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.achievementsList.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            // Keeps up to 20 off-screen achievement views ready for reuse instead of rebinding
            // them.
            setItemViewCacheSize(20)

            adapter = achievementsAdapter
            // No gap before the first item and 10 after the last.
            addItemDecoration(HorizontalListStartEndSpaceDecoration(startSpace = 0, endSpace = 10))
        }

        binding.copyPromoCodeBtn.setOnClickListener { copyPromoCode() }

        binding.enterPromoCodeBtn.bindClick { vm.enterPromocode() }

        subscribeUi()
    }

    private fun copyPromoCode() {
        vm.copyPromoCode()
    }

    private fun subscribeUi() {
        vm.achievements.observe(viewLifecycleOwner){ achievementsAdapter.setDataImproved(it) }
        vm.promoCodeCopy.observe(viewLifecycleOwner){
            // If the clipboard service is missing, nothing is copied, but the button still
            // switches to its "copied" look.
            val clipboard = requireActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", it)

            clipboard?.setPrimaryClip(clip)
            changeCopyBtn()
        }
    }

    @Suppress("DEPRECATION")
    private fun changeCopyBtn() {
        when{
            // The Context-taking overload is needed below API 23, because setTextAppearance(int)
            // only exists from Marshmallow.
            android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> binding.copyPromoCodeBtn.setTextAppearance(context, R.style.Text_Montserrat_Bold_Black_16sp)
            else -> binding.copyPromoCodeBtn.setTextAppearance(R.style.Text_Montserrat_Bold_Black_16sp)
        }
        binding.copyPromoCodeBtn.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.bg_promo_copied_btn, null)
        binding.copyPromoCodeBtn.text = "Код скопирован!"

        // Restore the button's normal look after a second
        copyBtnResetDisposable?.dispose()
        // The old timer is disposed first, so repeated copies restart the full second instead of
        // an earlier timer reverting the button early.
        copyBtnResetDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Observable.timer emits on a background scheduler, so observeOn moves this work
                // to the main thread, where views may be changed.
                when{
                    android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> binding.copyPromoCodeBtn.setTextAppearance(context, R.style.Text_Montserrat_Bold_White_16sp)
                    else -> binding.copyPromoCodeBtn.setTextAppearance(R.style.Text_Montserrat_Bold_White_16sp)
                }

                binding.copyPromoCodeBtn.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.bg_button_black_selector, null)
                binding.copyPromoCodeBtn.text = "Скопировать код"
            }.subscribe()
    }

    override fun onDestroyView() {
        // Cancels a pending reset so the timer never reaches binding after the view is gone.
        copyBtnResetDisposable?.dispose()
        copyBtnResetDisposable = null
        super.onDestroyView()
    }

    override fun layoutId() = R.layout.view_bonues_system
}
