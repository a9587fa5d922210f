/*
 * Hosts the authentication flow as a container fragment with its own nested navigation, starting
 * at the phone input screen. Its dependencies come from a Kodein graph keyed by a random UUID
 * created in newInstance. That retained graph extends the closest parent graph and adds the auth
 * container module, which receives the parent's coordinator holder as a router. onCreate wires the
 * parent graph and its own graph before anything lazily resolved from them is read, then installs
 * the coordinator. onCreateView builds a navigator over the child fragment manager, and the
 * navigator's main action reports RootEvents.Finish to the parent.
 */
package ru.welratec.lunchbox.app.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.factory4
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputView
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.base.ui.ContainerFragmentWithRoot
import ru.welratec.lunchbox.databinding.ViewAuthContainerBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.AppNavigator
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.navigation.screens.AuthScreens
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class AuthContainerView :
    ContainerFragmentWithRoot<ViewAuthContainerBinding, AuthContainerVM>(),
    ChildKodeinProvider,
    BackButtonListener {

    /**
     * Events this container raises through coordinators; UserAuthorized carries the optional
     * screen to open next, which may be null.
     */
    sealed class Events : CoordinatorEvent() {
        data class UserAuthorized(val openAction: OpenActions?) : Events()
        object Finish : Events()
        object Back : Events()
    }

    companion object {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun newInstance(): AuthContainerView {
            // Created reflectively, hence the declared exceptions; the random UUID stored in the
            // arguments becomes the Kodein key, so each new container gets a distinct key, while a
            // recreated fragment keeps its key from the saved arguments.
            val fragment = AuthContainerView::class.java.newInstance()
            fragment.arguments = bundleOf().apply {
                putString(
                    "CONTAINER_UUID",
                    UUID.randomUUID().toString()
                )
            }
            return fragment
        }
    }

    private var param: Param by argument("param")

    private val containerUuid: String by argument("CONTAINER_UUID")

    private var orderButtonBottomSheet: BottomSheetDialog? = null

    override lateinit var navigator: AppNavigator

    override val inputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * Own graph; its base is assigned in onCreate, so no delegate below that resolves from it may
     * be read earlier.
     */
    private val kodein = LateInitKodein()

    override val childKodein: Kodein
        get() = kodein

    /**
     * Its base is the closest parent's graph, also assigned in onCreate; the retained graph
     * extends it and parentCoordinatorEvent resolves from it.
     */
    private val parentKodein = LateInitKodein()

    /**
     * LazyKodein defers building, so parentCoordinatorEvent is resolved only on first use of the
     * graph; allowOverride lets the auth module replace bindings inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(authContainerDiModule(parentCoordinatorEvent), allowOverride = true)
            }
        }

    override fun getKodeinKey(): String
        = containerUuid

    private val vm: AuthContainerVM by kodein.instance()

    private val constantt: Int by kodein.instance("maxThread")

    override val coordinatorHolder: CoordinatorHolder by kodein.instance()

    override val coordinator: Coordinator by kodein.instance()

    override val localCicerone by kodein.instance<Cicerone<Router>>()

    // The parent container exposes its coordinator holder, used here as the router for parent events
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    override fun assignViewModelToBinding(
        binding: ViewAuthContainerBinding,
        viewModel: AuthContainerVM
    ) = binding.apply { this.viewModel = viewModel }

    override fun layoutId() = R.layout.view_auth_container

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
    }

    override fun provideViewModel() = vm

    /**
     * Arguments are the activity, the fragment manager, the container id and the main action, in
     * that order.
     */
    private val navigatorFactory: (FragmentActivity, FragmentManager, containerId: Int, mainAction: () -> Unit) -> AppNavigator
        by kodein.factory4()

    /**
     * Passes the optional open action from the param argument on to the root phone input screen.
     */
    override fun rootScreen(): PhoneInputView = AuthScreens.PhoneInputScreen(param.openAction).fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bases are set before super.onCreate and before any kodein-backed property is read;
        // the parent goes first because the retained graph extends it.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
        // Registers this container's coordinator with its holder once the graph is in place.
        coordinatorHolder.setCoordinator(coordinator)
        vm.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // activity!! throws if the fragment is not attached; screens are placed into
        // fragmentContainer through the child fragment manager.
        navigator = navigatorFactory(
            activity!!,
            childFragmentManager,
            R.id.fragmentContainer
        ) {
            // The navigator's main action ends the whole flow through the parent's router.
            parentCoordinatorEvent.sendEvent(RootEvents.Finish)
        }
        return view
    }

    /**
     * Serializable so it can be stored in the fragment's arguments bundle.
     */
    data class Param(
        val openAction: OpenActions?
    ) : Serializable

    enum class OpenActions {
        BASKET, PROFILE
    }
}
