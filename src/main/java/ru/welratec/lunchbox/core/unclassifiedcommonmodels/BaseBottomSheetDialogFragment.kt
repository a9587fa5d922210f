/*
 * Base bottom sheet that gives each instance a random identifier kept in its arguments, inflates
 * the subclass layout and hands it to prepareUi, and finds dependency and router providers up the
 * parent chain. The identifier is created in onCreate before initDi, so getUuid works from initDi
 * onward. Subclasses register RecyclerViews and ViewPager2s in the protected lists, and
 * onDestroyView detaches and forgets their adapters.
 */
package ru.welratec.lunchbox.core.unclassifiedcommonmodels

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.UUID

import org.kodein.di.Kodein

import ru.welratec.lunchbox.core.BaseApp
import ru.welratec.lunchbox.ext.ContextAware
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.core.unclassifiedcommonmodels.navigation.ParentRouterProvider
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.core.util.retainedinstancemanager.IHasRetainedInstance
import ru.welratec.lunchbox.core.util.retainedinstancemanager.IdProvider

@Deprecated("")
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(),
    ContextAware,
    IHasRetainedInstance<Kodein>, IdProvider {

    companion object {
        private val CONTAINER_UUID = "${BaseBottomSheetDialogFragment::class.java.canonicalName}.CONTAINER_UUID"
    }

    protected val recyclers = mutableListOf<RecyclerView>()
    protected val pagers = mutableListOf<ViewPager2>()

    /**
     * Fragment arguments are kept across recreation, so a restored instance reuses its stored
     * identifier; a new one is generated only when arguments are missing or lack the key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments == null) {
            arguments = Bundle().apply {
                putString(CONTAINER_UUID, UUID.randomUUID().toString())
            }
        } else {
            if (requireArguments().getString(CONTAINER_UUID) == null) {
                requireArguments().putString(CONTAINER_UUID, UUID.randomUUID().toString())
            }
        }
        // initDi runs ahead of super.onCreate and after the identifier exists, so subclass
        // injection can rely on getUuid.
        initDi()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parent = inflater.inflate(getLayoutRes(), container, false)
        prepareUi(parent, savedInstanceState)
        return parent
    }

    abstract fun getLayoutRes(): Int
    open fun initDi() {}
    open fun prepareUi(view: View, savedInstanceState: Bundle?) {}

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            if (Build.VERSION.SDK_INT >= 21) {
                // Stop drawing system bar backgrounds and switch to a translucent navigation bar
                it.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        }
    }

    override fun onDestroyView() {
        // Adapters are detached from views that are being destroyed; clearing the lists stops them
        // holding those views and avoids duplicates when prepareUi registers again.
        recyclers.forEach { it.adapter = null }.also { recyclers.clear() }
        pagers.forEach { it.adapter = null }.also { pagers.clear() }
        super.onDestroyView()
    }

    /**
     * Throws if called before onCreate has set the arguments.
     */
    override fun getUuid(): String = requireArguments().getString(CONTAINER_UUID)!!

    /**
     * Throws when the fragment is not attached.
     */
    override fun getContext(): Context = super.getContext()!!

    protected fun showErrorMsg(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /**
     * Example: inside an activity providing child Kodein but a plain parent fragment, the
     * activity's container is returned; the application's is the last fallback.
     */
    protected fun getClosestParentKodein(): Kodein {
        return when {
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
    }

    /**
     * Throws when neither parent fragment nor activity provides a router.
     */
    protected fun tryTyGetParentRouter(): CoordinatorRouter {
        return when {
            parentFragment is ParentRouterProvider -> (parentFragment as ParentRouterProvider).parentRouter
            activity is ParentRouterProvider -> (activity as ParentRouterProvider).parentRouter
            else -> throw RuntimeException("Wtf")
        }
    }
}
