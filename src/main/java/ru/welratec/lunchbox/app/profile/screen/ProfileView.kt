/*
 * Drives the profile screen: it turns taps and name input into ProfileVM calls, and it reacts to
 * the view model's LiveData with error text, a progress bar, dialogs and a spotlight tutorial.
 * Dependencies come from a Kodein graph that extends the parent screen's graph. onCreate must set
 * both Kodein bases before anything resolves vm or parentCoordinatorEvent. A detached overlay
 * binding is inflated in onCreateView and used by the tutorial, which highlights the restaurant
 * chooser once its size is measured. The binding is released in onDestroy.
 */
package ru.welratec.lunchbox.app.profile.screen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.databinding.TargetSpotlightProfileBinding
import ru.welratec.lunchbox.databinding.ViewProfileBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.dpToPx
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.onSubmit
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class ProfileView : BaseFragment<ViewProfileBinding, ProfileVM>() {

    /**
     * Holds the overlay inflated in onCreateView and is set back to null in onDestroy. Outside
     * that window it is null, so the spotlight code reaches it only through safe calls and does
     * nothing when it is missing.
     */
    internal var spotlightLayout: TargetSpotlightProfileBinding? = null

    protected override val statusBarId: Int? = R.color.white

    data class Param(val orderId: String) : Serializable

    companion object {
        /**
         * Builds the fragment by reflection and stores a fresh random UUID under CONTAINER_UUID.
         * containerUuid reads that entry back, so each instance gets its own Kodein key, and
         * fragment arguments keep that key when the fragment is recreated.
         */
        fun newInstance(): ProfileView {
            val fragment = ProfileView::class.java.newInstance()
            fragment.arguments = bundleOf().apply {
                putString("CONTAINER_UUID", UUID.randomUUID().toString())
            }
            return fragment
        }
    }

    private var param: Param by argument("param")

    /**
     * The per-instance UUID from the arguments identifies this screen's retained container.
     */
    override fun getKodeinKey() = containerUuid

    /**
     * These are the navigation events the screen can raise through the coordinator; none of them
     * carries data.
     */
    sealed class Events : CoordinatorEvent() {
        object OpenProfileCardsList : Events()
        object OpenProfileAddCard : Events()
        object OpenProfileRestaurantChooser : Events()
        object OpenOrdersHistory : Events()
    }

    protected override fun layoutId(): Int = R.layout.view_profile

    private val containerUuid: String by argument("CONTAINER_UUID")

    /**
     * Builds the graph lazily, on first use. It extends the parent graph and imports the profile
     * module, which is built with the parent router; passing true lets that module override
     * bindings inherited from the parent.
     */
    override fun getRetainedKodein() = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(profileDiModule(parentCoordinatorEvent), true)
        }
    }

    private val kodein = LateInitKodein()
    internal val parentKodein = LateInitKodein()
    /**
     * The CoordinatorHolder is resolved lazily from the parent graph and exposed as a
     * CoordinatorRouter. It is only usable after onCreate has set parentKodein's base.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    /**
     * Both bases are assigned before super.onCreate, so the lazily resolved vm and
     * parentCoordinatorEvent work from then on. The parent base is set first because
     * getRetainedKodein extends parentKodein.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    private val vm: ProfileVM by kodein.instance()
    override fun provideViewModel(): ProfileVM = vm
    /**
     * Puts the view model into the layout's data-binding variable so the layout's bindings can
     * read it.
     */
    override fun assignViewModelToBinding(binding: ViewProfileBinding, viewModel: ProfileVM): ViewProfileBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.closeBtn.setOnClickListener { vm.backButton() }
        binding.fabQrScanner.bindClick { vm.showBarcodeScanner() }
        binding.logoutBtn.setOnClickListener { vm.logout() }
        binding.aboutAppAction.setOnClickListener { vm.showAboutApp() }
        // Deleting the account needs confirmation; only the positive button calls deleteAccount,
        // and the negative button just cancels the dialog.
        binding.deleteAccount.bindClick {
            AlertDialog.Builder(context)
                .setMessage("Вы действительно хотите удалить аккаунт?")
                .setNegativeButton("Отменить") { dialog, _ -> dialog.cancel() }
                .setPositiveButton("Удалить") { _, _ -> vm.deleteAccount() }
                .show()
        }
        binding.bonusSystemAction.setOnClickListener { vm.showBonusSystem() }
        binding.orderHistoryAction.setOnClickListener { vm.showOrderHistory() }
        binding.profileRestaurantChooser.setOnClickListener { vm.showRestaurantChooser() }
        binding.profilePaymentMethod.setOnClickListener { vm.showProfileCards() }
        // The error text is set on every emission, but it is only shown when the emitted validity
        // flag is false.
        vm.validNameFlag.observe(viewLifecycleOwner) {
            binding.nameInputLayout.error = "Некорректное имя"
            binding.nameInputLayout.isErrorEnabled = !it
        }
        // The clear-basket dialog opens only on true; the restaurant actually changes only if the
        // user confirms there.
        vm.restaurantChanged.observe(viewLifecycleOwner) { changed ->
            if (changed) showClearBasketDialog()
        }
        // After the view model handles the name, focus is cleared and the soft keyboard is hidden
        // using the edit text's window token.
        binding.nameEditText.onSubmit {
            vm.onNameSubmitted()
            binding.nameEditText.clearFocus()
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.nameEditText.windowToken, 0)
        }
        // Runs after the click and input listeners are attached, but before the loading, promo
        // code and spotlight observers are registered.
        vm.onPrepared()
        vm.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.progressBar.visible()
            } else {
                binding.progressBar.invisible()
            }
        }
        // The emitted pair supplies the dialog title (first) and message (second).
        vm.promocodeResultAlert.observe(viewLifecycleOwner) {
            AlertDialog.Builder(context)
                .setTitle(it.first)
                .setMessage(it.second)
                .setNegativeButton("Закрыть") { dialog, _ -> dialog.cancel() }
                .show()
        }
        // The target shape needs measured sizes, so the work waits for the next layout pass of the
        // address view. The listener removes itself, so each true emission builds the spotlight
        // once.
        vm.showSpotlight.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                spotlightLayout?.root?.run {
                    binding.profileRestaurantChooserAddress.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            // The highlight is anchored on the chooser. It is as wide as the
                            // chooser, 20dp taller than it, and has 40dp corner radius.
                            val target = Target.Builder()
                                .setAnchor(binding.profileRestaurantChooser)
                                .setShape(
                                    RoundedRectangle(
                                        height = binding.profileRestaurantChooser.measuredHeight + 20f.dpToPx(),
                                        width =
                                        binding.profileRestaurantChooser.measuredWidth.toFloat(),
                                        radius = 40f.dpToPx()
                                    )
                                )
                                .setOverlay(spotlightLayout?.root!!)
                                .build()
                            // The anchor is the chooser's center, so subtracting half the
                            // highlight height gives the highlight's top edge. For example, with
                            // the anchor at y 500, a 100px chooser and 20dp = 60px, the result is
                            // 500 - (100 + 60) / 2 = 420.
                            val yTarget =
                                target.anchor.y - (binding.profileRestaurantChooser.measuredHeight + (
                                    20f
                                ).dpToPx()) / 2
                            // Place the hint just above the highlighted area once its height is known
                            spotlightLayout?.layoutSpotlightProfile?.root?.addOnLayoutChangeListener(
                                object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        v: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int
                                    ) {
                                        v.removeOnLayoutChangeListener(this)
                                        spotlightLayout?.layoutSpotlightProfile?.root?.run {
                                            // Puts the hint's bottom 10dp above the highlight. For
                                            // example, with yTarget 420, a 150px hint and 10dp =
                                            // 30px, y becomes 420 - 150 - 30 = 240.
                                            y = (yTarget - v.measuredHeight - 10.dpToPx())
                                        }
                                    }

                                }
                            )
                            // The spotlight runs over the host activity with the scrim color, a
                            // one-second duration and a decelerating animation.
                            val spotlight = Spotlight.Builder(activity as Activity)
                                .setTargets(target)
                                .setBackgroundColor(ContextCompat.getColor(activity as Activity, R.color.spotlightScrim))
                                .setDuration(1000L)
                                .setAnimation(DecelerateInterpolator(2f))
                                .build()
                            spotlight.start()
                            // The OK button in the hint is the only control shown here that ends
                            // the spotlight.
                            spotlightLayout?.layoutSpotlightProfile?.okBtn?.bindClick {
                                spotlight.finish()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Changing the restaurant clears the basket, so changeRestaurant is called only after the user
     * confirms; the negative button just closes the dialog.
     */
    private fun showClearBasketDialog() {
        AlertDialog.Builder(context)
            .setMessage("При смене ресторана корзина будет очищена. Продолжить?")
            .setNegativeButton("Отменить") { dialog, _ -> dialog.cancel() }
            .setPositiveButton("Продолжить") { _, _ -> vm.changeRestaurant() }
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Inflating against a throwaway FrameLayout resolves the overlay's layout params without
        // attaching it to the screen; the Spotlight target later shows it as the overlay.
        spotlightLayout = TargetSpotlightProfileBinding.inflate(inflater, FrameLayout(context), false)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model on every resume whether to run the tutorial; the answer comes back
        // through showSpotlight.
        viewModel.shouldShowSpotlight()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the overlay binding so it is not kept after the fragment is destroyed; any
        // spotlight code that runs later finds null and skips.
        spotlightLayout = null
    }

}
