/*
 * Fragment for the profile screen before login that wires its buttons to ProfileLoginVM and shows
 * a confirmation dialog when the view model reports that a restaurant change would clear a
 * non-empty basket. Its Kodein graph is keyed by a random UUID that newInstance puts in the
 * arguments. onCreate links the parent graph and binds this fragment's own graph before the base
 * class's onCreate runs. The retained graph extends the parent and imports the screen module built
 * with the parent's router.
 */
package ru.welratec.lunchbox.app.profilelogin

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.databinding.ViewProfileLoginBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class ProfileLoginView : BaseFragment<ViewProfileLoginBinding, ProfileLoginVM>(),
    BackButtonListener {

    @Suppress("JoinDeclarationAndAssignment")
    override val statusBarId: Int? get() {
        val statusColorId = R.color.white
        return statusColorId
    }

    /**
     * Read from the arguments set by newInstance and returned as the Kodein key. Fragment
     * arguments survive recreation, so a recreated fragment reports the same key.
     */
    private val containerUuid: String by argument(ProfileLoginView.CONTAINER_UUID)

    override fun getKodeinKey(): String = containerUuid

    /**
     * Both this graph and parentKodein get their baseKodein only in onCreate, so vm and
     * parentCoordinatorEvent must not be read before then.
     */
    private val kodein = LateInitKodein()
    internal val parentKodein = LateInitKodein()
    /**
     * Taken from the parent graph's CoordinatorHolder and handed to profileLoginDiModule, so the
     * screen module uses the parent's router.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()


    private val vm: ProfileLoginVM by kodein.instance()

    override fun layoutId(): Int = R.layout.view_profile_login

    override fun provideViewModel(): ProfileLoginVM {
        return vm
    }

    override fun assignViewModelToBinding(
        binding: ViewProfileLoginBinding,
        viewModel: ProfileLoginVM
    ): ViewProfileLoginBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = this.closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * LazyKodein builds the graph on first use, which reads parentCoordinatorEvent, so
     * parentKodein must already be set. Passing true to import lets the module override bindings
     * inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein {
        return LazyKodein {
            Kodein {
                extend(parentKodein)
                import(profileLoginDiModule(parentCoordinatorEvent), true)
            }
        }
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbarCloseButton.bindClick {
            vm.closeButton()
        }
        binding.btnLogin.bindClick {
            vm.login()
        }

        binding.aboutAppAction.bindClick {
            vm.showAboutApp()
        }

        binding.profileRestaurantChooser.bindClick {
            vm.showRestaurantChooser()
        }

        // Only a true value opens the dialog. Observing with viewLifecycleOwner removes the
        // observer when the view is destroyed.
        vm.restaurantChanged.observe(viewLifecycleOwner) {
            if (it) {
                showClearBasketDialog()
            }
        }
    }

    /**
     * Returning true marks the back press as consumed, so it takes the same Finish path as the
     * close button.
     */
    override fun onBackPressed(): Boolean {
        vm.closeButton()
        return true
    }

    /**
     * Cancelling only dismisses the dialog: the basket and the saved restaurant stay as they were.
     * Continuing calls changeRestaurant, which clears the basket and then saves the restaurant.
     */
    fun showClearBasketDialog() {
        AlertDialog.Builder(context)
            .setMessage("При смене ресторана корзина будет очищена. Продолжить?")
            .setNegativeButton("Отменить") { di, i ->
                di.cancel()
            }
            .setPositiveButton("Продолжить") { di, i ->
                vm.changeRestaurant()
            }
            .show()
    }

    companion object {
        private const val CONTAINER_UUID = "CONTAINER_UUID"
        /**
         * Each call creates a new fragment with a fresh random UUID, so every instance gets its
         * own Kodein key.
         */
        fun newInstance(): ProfileLoginView {
            val fragment = ProfileLoginView::class.java.newInstance()
            fragment.arguments = bundleOf().apply {
                putString(CONTAINER_UUID, UUID.randomUUID().toString())
            }
            return fragment
        }
    }
}
