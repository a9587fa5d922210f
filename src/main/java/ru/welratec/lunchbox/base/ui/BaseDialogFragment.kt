/*
 * Base for data-binding dialogs. onCreateView passes arguments to processArguments, inflates
 * layoutId(), gets the view model from provideViewModel() and lets the subclass attach it to the
 * binding. onViewCreated then shows the view model's two message commands as short toasts and
 * calls prepareUi. getClosestParentKodein lets subclasses build their graph on the nearest
 * ChildKodeinProvider, and getContext returns a non-null context.
 */
package ru.welratec.lunchbox.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import org.kodein.di.Kodein
import ru.welratec.kodeininjectionmanagerlibrary.IClearable
import ru.welratec.kodeininjectionmanagerlibrary.IHasRetainedKodein
import ru.welratec.lunchbox.App
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.ext.ContextAware

abstract class BaseDialogFragment<B : ViewDataBinding, VM : BaseViewModel> : DialogFragment(), IHasRetainedKodein,
    IClearable, ContextAware {

    /**
     * Binding.
     */
    protected lateinit var binding: B

    /**
     * ViewModel.
     */
    lateinit var viewModel: VM

    protected val compositeDisposable = CompositeDisposable()

    /**
     * Delegates to the view model; it throws if called before onCreateView has assigned viewModel.
     */
    override fun clearEvent() {
        viewModel.clearEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation, so processArguments can set state that layoutId() and
        // provideViewModel() then read.
        arguments?.let { processArguments(it) }
        bindContentView(inflater, layoutId(), container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToMessages()
        prepareUi(view, savedInstanceState)
    }

    open fun prepareUi(view: View, savedInstanceState: Bundle?) {}

    protected open fun subscribeToMessages() {
        // Observing with viewLifecycleOwner drops these observers with the view, so a recreated
        // view does not get duplicate toasts.
        viewModel.showMsgByIdCommand.observe(viewLifecycleOwner, Observer {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.showMsgCommand.observe(viewLifecycleOwner, Observer {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })
    }

    open fun processArguments(arguments: Bundle) {}

    /**
     * Get closest parent kodein from this fragment: use the parent fragment or
     * the activity if we don't have a parent, or fallback to the application global graph if we have none.
     */
    protected fun getClosestParentKodein(): Kodein {
        return when {
            // parentFragment is a getter-backed property, so it cannot be smart-cast; an explicit
            // cast follows each check.
            parentFragment is ChildKodeinProvider -> (parentFragment as ChildKodeinProvider).childKodein
            activity is ChildKodeinProvider -> (activity as ChildKodeinProvider).childKodein
            else -> App.appInstance.kodein
        }
    }

    protected abstract fun layoutId(): Int

    abstract fun assignViewModelToBinding(binding: B, viewModel: VM): B

    abstract fun provideViewModel(): VM

    /**
     * Throws when the fragment is not attached, instead of returning null.
     */
    override fun getContext(): Context = super.getContext()!!

    private fun bindContentView(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        viewModel = provideViewModel()
        // The binding returned by the subclass replaces the field.
        binding = assignViewModelToBinding(binding, viewModel)
    }
}
