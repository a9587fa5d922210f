/*
 * Fragment where the user enters a phone number, wired to PhoneInputVM through two Kodein
 * containers. In onCreate the parent container is set from the closest parent, and the own
 * container is bound through InjectionManager; the retained container extends the parent and adds
 * the phone input module built with the parent's coordinator. prepareUi masks the phone field,
 * clears its error on each edit, forwards taps to the view model and reflects its LiveData for the
 * error text and the loading flag. It also builds the policy text with an underlined clickable
 * span.
 */
package ru.welratec.lunchbox.app.auth.phoneinput

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.auth.AuthContainerView
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.appendExtended
import ru.welratec.lunchbox.databinding.ViewPhoneInputBinding
import ru.welratec.lunchbox.ext.addMaskPhone
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.gone
import ru.welratec.lunchbox.ext.showSoftKeyboard
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class PhoneInputView : BaseFragment<ViewPhoneInputBinding, PhoneInputVM>() {
    override val statusBarId: Int? = R.color.black_status_bar

    /**
     * Read from the arguments under "param"; its nullable openAction is passed unchanged to
     * vm.sendCode when the next button is tapped.
     */
    private var param: Param by argument("param")
    private val containerUuid: String by argument("CONTAINER_UUID")

    private val kodein: LateInitKodein = LateInitKodein()
    internal val parentKodein: LateInitKodein = LateInitKodein()
    /**
     * Kodein's instance delegate resolves on first read, so this works only after onCreate has set
     * parentKodein.baseKodein.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val vm: PhoneInputVM by kodein.instance()

    /**
     * Serializable so it can be stored in the fragment's argument Bundle.
     */
    data class Param(val openAction: AuthContainerView.OpenActions?): Serializable

    /**
     * Both containers are set before super.onCreate, so anything the base class resolves there
     * (vm, the parent coordinator) already has a base container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)

        super.onCreate(savedInstanceState)
    }

    /**
     * LazyKodein builds the container on first use; import with true allows the module's bindings
     * to override ones inherited from the parent.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(phoneInputDiModule(parentCoordinatorEvent = parentCoordinatorEvent), true)
        }
    }

    override fun provideViewModel(): PhoneInputVM = vm

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.phoneTextInpEditText.let {
            showSoftKeyboard(it)
            it.addMaskPhone()
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any error shown from verifyPhoneError is hidden as soon as the user edits
                    // the number.
                    binding.phoneTextInpLay.isErrorEnabled = false
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
        binding.toolbarLayout.toolbarCloseButton.setOnClickListener { vm.closeButton() }
        // Only logs each plain-text phone value; nothing in the UI depends on it.
        vm.phonePlainText.observe(viewLifecycleOwner, Observer {
            Log.d("eee", it)
        })
        binding.nextBtn.setOnClickListener {
            vm.sendCode(action = param.openAction)
        }

        vm.verifyPhoneError.observe(viewLifecycleOwner, Observer {
            binding.phoneTextInpLay.error = it
        })

        vm.loading.observe(viewLifecycleOwner, Observer {
            // true shows the progress bar and false hides it.
            if (it) binding.progressBar.visible() else binding.progressBar.gone()
        })

        // Without LinkMovementMethod the TextView does not route touches to ClickableSpan.onClick,
        // so the policy link would not react.
        binding.twPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.twPolicy.text =
            SpannableStringBuilder(resources.getText(R.string.policy1)).append(" ")
                .appendExtended(
                    resources.getText(R.string.policy2),
                    clickableSpans = arrayListOf(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            vm.openPolicy()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Keeps the default link colour from super and adds an underline so
                            // the span reads as a link.
                            ds.isUnderlineText = true
                        }

                    }),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
    }

    /**
     * Same behaviour as the inline span in prepareUi: underlined, and a click calls vm.openPolicy.
     */
    private val policyClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            vm.openPolicy()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    override fun assignViewModelToBinding(
        binding: ViewPhoneInputBinding,
        viewModel: PhoneInputVM
    ): ViewPhoneInputBinding = binding.apply {
        // Gives the layout's data-binding expressions access to the view model.
        this.viewModel = viewModel
    }

    // The retained DI scope is keyed by the random UUID stored in the arguments
    override fun getKodeinKey(): String = containerUuid

    override fun layoutId(): Int = R.layout.view_auth_phone_input

    companion object {
        /**
         * A new fragment gets a fresh UUID, but arguments are restored when the fragment is
         * recreated, so a recreated instance reuses its earlier key.
         */
        fun newInstance(): PhoneInputView = PhoneInputView().apply {
            arguments = bundleOf().apply {
                putString("CONTAINER_UUID", UUID.randomUUID().toString())
            }
        }
    }
}
