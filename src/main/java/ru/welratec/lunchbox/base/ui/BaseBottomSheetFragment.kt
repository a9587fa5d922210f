/*
 * Base for data-binding bottom sheets that may also change the host activity's soft input mode.
 * onCreate closes the keyboard, remembers the window's current mode and applies inputMode if a
 * subclass sets one; onDestroy puts the remembered mode back and clears compositeDisposable.
 * onCreateView first passes arguments to processArguments, then inflates the layout and has the
 * subclass put the view model into the binding. onViewCreated shows the view model's messages as
 * toasts before prepareUi runs. getClosestParentKodein picks the nearest ChildKodeinProvider and
 * falls back to the application graph.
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
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import org.kodein.di.Kodein
import ru.welratec.kodeininjectionmanagerlibrary.IClearable
import ru.welratec.kodeininjectionmanagerlibrary.IHasRetainedKodein
import ru.welratec.lunchbox.App
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.ext.ContextAware
import ru.welratec.lunchbox.ext.closeKeyboard

abstract class BaseBottomSheetFragment<B : ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment(),
    IHasRetainedKodein, IClearable, ContextAware {

    /**
     * Binding.
     */
    protected lateinit var binding: B

    /**
     * ViewModel.
     */
    lateinit var viewModel: VM

    /**
     * Cleared only in onDestroy, so subscriptions added here last for the whole fragment, not just
     * its view.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Use when user show\hides keyboard  for this bottom sheet fragment to resize main layout.
     */
    protected open val inputMode: Int? = null

    /**
     * The window's mode before this sheet changed it; null if there was no activity or window at
     * onCreate.
     */
    private var originalInputMode: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        closeKeyboard()
        super.onCreate(savedInstanceState)

        // Read before inputMode is applied, so that onDestroy can restore the earlier mode.
        originalInputMode = activity?.window?.attributes?.softInputMode
        inputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation, so state set in processArguments is already there when layoutId()
        // and provideViewModel() are called.
        arguments?.let { processArguments(it) }

        bindContentView(inflater, layoutId(), container)
        return binding.root
    }

    private fun bindContentView(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData used in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        viewModel = provideViewModel()
        // Whatever binding the subclass returns replaces the field.
        binding = assignViewModelToBinding(binding, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToMessages()
        prepareUi(view, savedInstanceState)
    }

    /**
     * Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
     * they are not added twice when the view is recreated.
     */
    protected open fun subscribeToMessages() {
        viewModel.showMsgByIdCommand.observe(viewLifecycleOwner, Observer {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.showMsgCommand.observe(viewLifecycleOwner, Observer {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })
    }

    open fun prepareUi(view: View, savedInstanceState: Bundle?) {}

    open fun processArguments(arguments: Bundle) {}

    protected abstract fun layoutId(): Int

    abstract fun assignViewModelToBinding(binding: B, viewModel: VM): B

    abstract fun provideViewModel(): VM

    override fun clearEvent() {
        viewModel.clearEvent()
    }

    /**
     * The parent fragment wins over the activity. For example, a sheet shown from a fragment that
     * is a ChildKodeinProvider gets that fragment's childKodein, even if the activity is one too.
     */
    protected fun getClosestParentKodein(): Kodein {
        return when {
            parentFragment is ChildKodeinProvider -> (parentFragment as ChildKodeinProvider).childKodein
            activity is ChildKodeinProvider -> (activity as ChildKodeinProvider).childKodein
            else -> App.appInstance.kodein
        }
    }

    /**
     * Non-null for ContextAware callers; it throws when the fragment is not attached.
     */
    override fun getContext(): Context = super.getContext()!!

    override fun onDestroy() {
        super.onDestroy()

        // Restores only if a non-null inputMode was actually applied in onCreate.
        if (originalInputMode != null && inputMode != null) {
            activity?.window?.setSoftInputMode(originalInputMode!!)
        }

        compositeDisposable.clear()
    }
}
