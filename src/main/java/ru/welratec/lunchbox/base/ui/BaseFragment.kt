/*
 * Provides a shared base for data-bound fragments. onCreate applies the status bar color and an
 * optional soft input mode. onCreateView passes any arguments to processArguments, then inflates
 * the layout, creates the view model and attaches it to the binding. onViewCreated shows the view
 * model's message commands as toasts, then calls prepareUi. viewModel and binding are only set
 * inside onCreateView, so subclasses must not read them earlier. onDestroy undoes the status bar
 * and input mode changes and clears compositeDisposable.
 */
package ru.welratec.lunchbox.base.ui

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import org.kodein.di.Kodein
import ru.welratec.kodeininjectionmanagerlibrary.IClearable
import ru.welratec.kodeininjectionmanagerlibrary.IHasRetainedKodein
import ru.welratec.lunchbox.App
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.ext.closeKeyboard
import ru.welratec.lunchbox.ext.ContextAware
import ru.welratec.lunchbox.ext.colors
import ru.welratec.lunchbox.ext.setStatusBarColor

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(),
    IHasRetainedKodein,
    IClearable,
    ContextAware {

    /**
     * Holds the window's soft input mode as it was before inputMode was applied, so onDestroy can
     * put it back; it stays null when there is no activity or window.
     */
    private var originalInputMode: Int? = null

    private var progressDialog: ProgressDialog? = null

    protected abstract fun layoutId(): Int

    abstract fun provideViewModel(): VM

    /**
     * The returned binding replaces the field, so an implementation may return the instance it
     * received or another one.
     */
    abstract fun assignViewModelToBinding(binding: B, viewModel: VM): B

    /**
     * Reading this before onCreateView has run throws, because it is lateinit.
     */
    lateinit var viewModel: VM

    lateinit var binding: B
        protected set

    /**
     * When non-null, this mode is set on the activity window in onCreate, and it is also what
     * tells onDestroy to restore originalInputMode.
     */
    protected open val inputMode: Int? = null

    /**
     * Applied in both onCreate and onResume, so the color comes back when this fragment is resumed
     * after another screen changed it; null leaves the status bar alone.
     */
    protected open val statusBarId: Int? = R.color.main_background

    /**
     * Color resource applied in onDestroy; null skips it.
     */
    protected open val statusBarIdOnDestroy: Int? = null

    /**
     * Cleared in onDestroy, so subscriptions that subclasses add here end with the fragment.
     */
    protected val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        statusBarId?.let { setStatusBarColor(colors[it]) }
        closeKeyboard()
        super.onCreate(savedInstanceState)
        // Read only after statusBarId and closeKeyboard have run, and before inputMode overrides
        // it.
        originalInputMode = activity?.window?.attributes?.softInputMode
        inputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        Log.d("TEST16", "${javaClass.simpleName}, onCreate()")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("TEST16", "${javaClass.simpleName}, onCreateView()")
        // Arguments are handled before inflation and before provideViewModel, so subclasses can
        // use them when creating the view model.
        arguments?.let {
            processArguments(it)
        }
        bindContentView(inflater, layoutId(), container)
        return binding.root
    }

    override fun onResume() {
        Log.d("TEST16", "${javaClass.simpleName}, onResume()")
        statusBarId?.let { setStatusBarColor(colors[it]) }
        super.onResume()
    }

    open fun processArguments(arguments: Bundle) {}

    private fun bindContentView(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Set before the view model is attached, so LiveData bound in the layout follows this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        // The view model is created only after the binding exists, and then it is handed to the
        // subclass to wire into that binding.
        viewModel = provideViewModel()
        binding = assignViewModelToBinding(binding, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observers are removed with each destroyed view and
        // added again for the next view, without stacking up.
        viewModel.showMsgByIdCommand.observe(viewLifecycleOwner, Observer {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.showMsgCommand.observe(viewLifecycleOwner, Observer {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })
        prepareUi(view, savedInstanceState)
    }

    override fun clearEvent() {
        // clearEvent may be called before onCreateView has created the view model, and this check
        // keeps that call from throwing.
        if (this::viewModel.isInitialized) {
            viewModel.clearEvent()
        }
    }

    open fun prepareUi(view: View, savedInstanceState: Bundle?) {}

    /**
     * A parent fragment that is a ChildKodeinProvider wins over the activity, and the
     * application's Kodein is used when neither provides one.
     */
    protected val closestParentKodein: Kodein
        get() {
            return when {
                parentFragment is ChildKodeinProvider -> (parentFragment as ChildKodeinProvider).childKodein
                activity is ChildKodeinProvider -> (activity as ChildKodeinProvider).childKodein
                else -> App.appInstance.kodein
            }
        }

    protected fun showProgressDialog(msg: String) {
        // Dismisses any dialog already open, so only one is ever referenced.
        hideProgressDialog()
        progressDialog = ProgressDialog(context).apply {
            setMessage(msg)
            // Back presses and outside touches cannot close it, so it stays up until
            // hideProgressDialog is called.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    protected fun hideProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // Reset even when nothing was showing, so the next show starts fresh.
        progressDialog = null
    }

    override fun getContext(): Context {
        return super.getContext()!!
    }

    override fun onDestroy() {
        Log.d("TEST16", "${javaClass.simpleName}, onDestroy()")
        statusBarIdOnDestroy?.let { setStatusBarColor(colors[it]) }
        super.onDestroy()
        // Restore the soft input mode saved in onCreate if this fragment changed it
        originalInputMode?.let { inputMode ->
            if (this.inputMode != null) {
                activity?.window?.setSoftInputMode(inputMode)
            }
        }
        // clear disposes the current subscriptions but leaves the container reusable.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("TEST16", "${javaClass.simpleName}, onDestroy()")
    }
}
