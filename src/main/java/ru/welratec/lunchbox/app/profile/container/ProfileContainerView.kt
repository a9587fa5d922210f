/*
 * Hosts the profile flow as a fragment with its own child navigation stack and its own dependency
 * scope. In onCreate it wires two Kodein containers before anything resolves the view model: the
 * parent one from the closest ancestor, and its own one bound through InjectionManager. Its
 * retained graph extends the parent and imports the profile container module, passing in the
 * parent's coordinator router. A Cicerone navigator over the child fragment manager is built with
 * the view and attached only between onResume and onPause. The coordinator stays registered in the
 * holder from onCreate to onDestroy, and back presses go first to the visible child, then pop the
 * local stack.
 */
package ru.welratec.lunchbox.app.profile.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.generic.factory4
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewProfileContainerBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.AppNavigator
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppNavigator

class ProfileContainerView : BaseFragment<ViewProfileContainerBinding, ProfileContainerVM>(), ChildKodeinProvider, BackButtonListener {

    private var param: Param by argument("param")
    /**
     * newInstance sets this to a random UUID, so each container instance has its own Kodein key.
     */
    private val containerUuid: String by argument("CONTAINER_UUID")

    /**
     * Both containers stay unusable until onCreate assigns their baseKodein, so any delegate below
     * that is read earlier fails.
     */
    private val kodein = LateInitKodein()
    private val parentKodein = LateInitKodein()

    private val vm: ProfileContainerVM by kodein.instance()

    override fun provideViewModel(): ProfileContainerVM = vm

    override fun getKodeinKey(): String
        = containerUuid

    override val childKodein: Kodein
        get() = kodein

    private val constantt: Int by kodein.instance("maxThread")

    val coordinatorHolder: CoordinatorHolder by kodein.instance()
    val coordinator: Coordinator by kodein.instance()

    val localCicerone: Cicerone<Router> by kodein.instance()

    /**
     * Built lazily, so the parent graph is read only on first use; allowOverride lets the profile
     * module replace bindings inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein {
        return Kodein.lazy {
            extend(parentKodein)

            import(profileContainerDiModule(parentCoordinatorEvent), allowOverride = true)
        }
    }

    // Resolved from the parent container's kodein
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private val navigatorFactory: (FragmentActivity, FragmentManager, Int, () -> Unit) -> AppNavigator by kodein.factory4()

    lateinit var navigator: SupportAppNavigator

    private var orderButtonBottomSheet: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // These must run before super.onCreate and before vm is read, because vm and the retained
        // graph resolve through these two containers.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)

        // Opens the profile screen only on first creation; after a restore, the child fragment
        // manager already holds the restored stack.
        if (savedInstanceState == null) {
            vm.openProfileScreen()
        }
        // Registered here and removed in onDestroy, so the holder points at this coordinator for
        // the fragment's whole lifetime.
        coordinatorHolder.setCoordinator(coordinator)
        vm.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The finish callback sends RootEvents.Finish to the parent coordinator instead of
            // acting here; the fragment must be attached to an activity when the view is created.
            navigator = navigatorFactory(activity!!, childFragmentManager, R.id.fragmentContainer) {
                parentCoordinatorEvent.sendEvent(RootEvents.Finish)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigator is attached only while resumed, so router commands reach the child
        // fragments only when this container is in the foreground.
        localCicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        localCicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        coordinatorHolder.removeCoordinator()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        // A visible child that handles back itself takes priority over the local stack.
        if ((currentFragment as? BackButtonListener)?.onBackPressed() == true) return true

        // With two or more entries the local router pops one; with a single entry, false is
        // returned so that whoever called this handles the press.
        if (childFragmentManager.backStackEntryCount > 1) {
            localCicerone.router.exit()
            return true
        }

        return false
    }

    override fun assignViewModelToBinding(binding: ViewProfileContainerBinding, viewModel: ProfileContainerVM): ViewProfileContainerBinding {
        return binding.apply {
            this.viewModel = viewModel
        }
    }

    override fun layoutId(): Int = R.layout.view_profile_container
    override fun prepareUi(view: View, savedInstanceState: Bundle?) {

    }

    data class Param(
        val openAction: OpenActions?
    ) : Serializable

    enum class OpenActions {
        OPEN_MAIN,
    }

    sealed class Events : CoordinatorEvent() {
        object OpenProfile : Events()
        object CardAdded : Events()
        object Finish : Events()
        object Back : Events()
    }

    companion object {
        /**
         * Only CONTAINER_UUID is put into the arguments.
         */
        fun newInstance(): ProfileContainerView = ProfileContainerView::class.java.newInstance().apply {
            arguments = bundleOf().apply {
                putString("CONTAINER_UUID", UUID.randomUUID().toString())
            }
        }
    }
}
