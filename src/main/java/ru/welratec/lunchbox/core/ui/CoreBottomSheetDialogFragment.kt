/*
 * A base bottom sheet dialog fragment that subclasses extend by supplying a view binding, plus
 * optional DI setup and UI preparation hooks. onCreate stores a container UUID in the arguments
 * and then calls initDi. onCreateView saves the window's soft input mode, applies inputMode if one
 * is set, inflates the binding and calls prepareUi. onDestroyView reverses this: it detaches
 * registered adapters, restores the input mode and drops the binding. The helper methods look for
 * a router or Kodein on the parent fragment first and then on the activity.
 */
package ru.welratec.lunchbox.core.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.UUID

import org.kodein.di.Kodein

import ru.welratec.lunchbox.core.BaseApp
import ru.welratec.lunchbox.ext.ContextAware
import ru.welratec.lunchbox.ext.colors
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.core.unclassifiedcommonmodels.navigation.ParentRouterProvider
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.core.util.retainedinstancemanager.IHasRetainedInstance
import ru.welratec.lunchbox.core.util.retainedinstancemanager.IdProvider
import ru.welratec.lunchbox.ext.setStatusBarColor

abstract class CoreBottomSheetDialogFragment<Binding : ViewBinding> :
    BottomSheetDialogFragment(),
    ContextAware,
    IHasRetainedInstance<Kodein>,
    IdProvider {
    /**
     * Non-null only from onCreateView until the end of onDestroyView, and the binding getter
     * throws outside that window.
     */
    protected var _binding: Binding? = null
    protected var originalInputMode: Int? = null
    /**
     * Subclasses register views here, and onDestroyView sets their adapters to null and empties
     * both lists.
     */
    protected val recyclers = mutableListOf<RecyclerView>()
    protected val pagers = mutableListOf<ViewPager2>()
    /**
     * When this is null, the window's soft input mode is neither changed nor restored.
     */
    protected open val inputMode: Int? = null
    protected open val statusBarId: Int? = null

    protected val binding: Binding
        get() = _binding!!

    abstract fun provideViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Binding

    open fun initDi() {}

    open fun prepareUi(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every instance keeps a stable container id in its arguments
        with(arguments) {
            if (this == null) {
                // Arguments that already hold a UUID keep it, so recreating the fragment from
                // saved arguments reuses the same id.
                arguments = Bundle().apply { putString(CONTAINER_UUID, UUID.randomUUID().toString()) }
            } else if (getString(CONTAINER_UUID) == null) {
                putString(CONTAINER_UUID, UUID.randomUUID().toString())
            }
        }

        // This runs after the UUID is stored, so getUuid already works inside initDi.
        initDi()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        recyclers.forEach { it.adapter = null }
        recyclers.clear()
        pagers.forEach { it.adapter = null }
        pagers.clear()

        // A restore happens only if a mode was captured and an override exists.
        if (originalInputMode != null && inputMode != null) {
            activity?.window?.setSoftInputMode(originalInputMode!!)
        }
        super.onDestroyView()
        // Cleared after the super call, so binding stays readable until super.onDestroyView
        // returns.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is read before inputMode is applied, so onDestroyView can put back the previous
        // mode.
        originalInputMode = activity?.window?.attributes?.softInputMode
        inputMode?.let { activity?.window?.setSoftInputMode(it) }

        _binding = provideViewBinding(inflater, container)
        val view = binding.root

        prepareUi(savedInstanceState)
        return view
    }

    override fun onResume() {
        statusBarId?.let { id ->
            setStatusBarColor(colors[id])
        }
        super.onResume()
    }

    /**
     * The lookup throws RuntimeException when neither the parent fragment nor the activity is a
     * ParentRouterProvider.
     */
    protected fun tryTyGetParentRouter(): CoordinatorRouter = when {
        parentFragment is ParentRouterProvider -> {
            (parentFragment as ParentRouterProvider).parentRouter
        }
        activity is ParentRouterProvider -> {
            (activity as ParentRouterProvider).parentRouter
        }
        else -> {
            throw RuntimeException("Wtf")
        }
    }

    /**
     * This uses the same search order but falls back to the app-wide Kodein instead of throwing.
     */
    protected fun getClosestParentKodein(): Kodein = when {
        parentFragment is ChildKodeinProvider -> {
            (requireParentFragment() as ChildKodeinProvider).childKodein
        }
        activity is ChildKodeinProvider -> {
            (requireActivity() as ChildKodeinProvider).childKodein
        }
        else -> {
            BaseApp.getAppInstance().kodein
        }
    }

    /**
     * It throws if called before onCreate has set the arguments.
     */
    final override fun getUuid(): String = requireArguments().getString(CONTAINER_UUID)!!

    /**
     * It throws if the fragment is not attached.
     */
    override fun getContext(): Context {
        return super.getContext()!!
    }

    companion object {
        private val CONTAINER_UUID = CoreBottomSheetDialogFragment::class.java.canonicalName + ".CONTAINER_UUID"
    }
}
