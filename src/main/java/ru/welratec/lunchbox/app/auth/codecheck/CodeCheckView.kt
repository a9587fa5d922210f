/*
 * Fragment screen where the user enters a verification code for a phone number passed in its
 * arguments. In onCreate it wires two Kodein containers before the base class runs: one from the
 * closest parent and one bound through InjectionManager under this fragment's container UUID. The
 * retained container extends the parent and adds a module built with the parent's coordinator, and
 * the view model comes from it. prepareUi shows the phone, starts the resend timer and watches the
 * code text so that a six-character code triggers verification.
 */
package ru.welratec.lunchbox.app.auth.codecheck

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveDataReactiveStreams
import io.reactivex.Observable
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.auth.AuthContainerView
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewCodeCheckBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.showSoftKeyboard
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class CodeCheckView : BaseFragment<ViewCodeCheckBinding, CodeCheckVM>() {


    override val statusBarId: Int? = R.color.black_status_bar

    /**
     * Read from the fragment arguments under the key "param"; its action is forwarded to
     * verifyCode.
     */
    private var param: Param by argument("param")

    data class Param(
        val phone: String,
        val action: AuthContainerView.OpenActions?
    ) : Serializable

    // Kodein
    private val containerUuid: String by argument("CONTAINER_UUID")

    private val kodein = LateInitKodein()
    val parentKodein = LateInitKodein()
    /**
     * Resolved lazily through parentKodein, so it can only be read after onCreate has set
     * parentKodein.baseKodein.
     */
    val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private val vm: CodeCheckVM by kodein.instance()

    override fun provideViewModel(): CodeCheckVM {
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("${CodeCheckView::class.java.name}", "onCreate: ")
        // Assigned before the own container because getRetainedKodein extends parentKodein and
        // reads parentCoordinatorEvent from it; both must be set before super.onCreate, which may
        // resolve vm.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * LazyKodein defers building the container, and with it reading parentCoordinatorEvent, until
     * first use.
     */
    override fun getRetainedKodein(): Kodein {
        return LazyKodein {
            Kodein {
                extend(parentKodein)
                import(codeCheckDiModule(parentCoordinatorEvent), true)
            }
        }
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        showSoftKeyboard(binding.codeTextInpEditText)

        binding.toolbarLayout.toolbarCloseButton.setOnClickListener {
            vm.closeButton()
        }

        Log.d("QQQ", param.phone)
        vm.phoneText.postValue(param.phone)
        vm.startResendTimer()

        binding.resendCodeTimerText.setOnClickListener {
            vm.resendCode()
        }
        subscribeToCodeInput()

        binding.codeTextInpEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors the raw length on every edit, null when the text is null, independently
                // of the debounced stream below.
                vm.codeLength.value = s?.length

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun hideKeyboard(activity: FragmentActivity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * requireActivity throws if the fragment is already detached.
     */
    override fun onDestroy() {
        val activity = requireActivity()
        hideKeyboard(activity)
        super.onDestroy()
    }

    /**
     * Turns vm.codeText into an Rx stream tied to the view lifecycle and triggers verification
     * once the length settles at six. Typing 123456 gives lengths 1 to 6; after 100 ms without
     * change, 6 passes and verifyCode runs once. Deleting to 5 and retyping to 6 fires it again,
     * while repeated 6s are dropped by distinctUntilChanged.
     */
    private fun subscribeToCodeInput() {
        val disposable = Observable.fromPublisher(
            LiveDataReactiveStreams.toPublisher(viewLifecycleOwner, vm.codeText)
        )
            .map { it.length }
            .debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribe {
                if (it == 6) {
                    vm.verifyCode(param.action)
                }
            }

        // Kept in compositeDisposable so the subscription can be released with the rest.
        compositeDisposable.add(disposable)
    }

    override fun assignViewModelToBinding(
        binding: ViewCodeCheckBinding,
        viewModel: CodeCheckVM
    ): ViewCodeCheckBinding {

        binding.setViewModel(viewModel)
        return binding

    }

    override fun getKodeinKey(): String {
        // The random UUID from newInstance keys this fragment's Kodein container. Fragment
        // arguments survive recreation, so a recreated fragment finds the same container.
        return containerUuid
    }

    override fun layoutId(): Int {
        return R.layout.view_code_check
    }

    companion object {
        fun newInstance(): CodeCheckView = CodeCheckView::class.java.newInstance()
            .apply {
                arguments = bundleOf().apply {
                    putString(
                        "CONTAINER_UUID",
                        UUID.randomUUID().toString()
                    )
                }
            }
    }

}
