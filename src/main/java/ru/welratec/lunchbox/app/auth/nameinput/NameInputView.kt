/*
 * Name-entry screen of the auth flow, with an optional promo-code field. In onCreate it sets up
 * two Kodein containers: one taken from the closest parent, and a child built from it that
 * supplies the view model. prepareUi then wires the toolbar close button, the next button, the
 * invite-code link and the promo field to the view model. It also watches the promo field's
 * visibility to show or hide the soft keyboard. While the promo field is open, a back press closes
 * it instead of leaving the screen.
 */
package ru.welratec.lunchbox.app.auth.nameinput

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.databinding.ViewAuthNameInputBinding
import ru.welratec.lunchbox.ext.BundleExtractorDelegate
import ru.welratec.lunchbox.ext.closeKeyboard
import ru.welratec.lunchbox.ext.showSoftKeyboard
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class NameInputView : BaseFragment<ViewAuthNameInputBinding, NameInputVM>(), BackButtonListener {

    //region kodein
    private val kodein = LateInitKodein()
    /**
     * Assigned in onCreate; the retained container extends it and parentCoordinatorEvent is
     * resolved from it.
     */
    private val parentKodein = LateInitKodein()
    //endregion

    //region arguments
    // Each argument is read from the fragment's bundle and must be present with the expected type
    private val containerUuid: String by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("CONTAINER_UUID")
        if (value != null && value !is String) {
            throw ClassCastException("Property CONTAINER_UUID has different class type")
        }
        // A missing value passes the check above and fails at this cast instead.
        value as String
    }
    private var param: Param by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get("param")
        if (value != null && value !is Param) {
            throw ClassCastException("Property param has different class type")
        }
        value as Param
    }

    /**
     * Serializable so it can be stored in the arguments Bundle; token is posted to the view model
     * and sent with promo codes, and action is passed to registerUser.
     */
    data class Param(
        val token: String,
        val action: AuthContainerView.OpenActions?
    ) : Serializable
    //endregion

    //region di
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    //endregion

    //region view model
    private val vm: NameInputVM by kodein.instance()
    override fun provideViewModel() = vm
    // endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        closeKeyboard()
        // The retained container built below extends parentKodein and resolves
        // parentCoordinatorEvent from it, so parentKodein is assigned before the child container
        // is bound.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            // Silent overrides are off, but the module is imported with override allowed, so its
            // bindings may replace ones inherited from the parent.
            Kodein(allowSilentOverride = false) {
                extend(parentKodein)
                import(nameInputDiModule(parentCoordinatorEvent), true)
            }
        }
    //endregion

    private fun hideKeyboard(activity: FragmentActivity) {
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A detached view has no window token, so the hide request may do nothing in this
            // case.
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //region view

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        showSoftKeyboard(binding.nameTextInpEditText)

        // The token is posted rather than set, so it reaches observers on the main thread after
        // this call returns.
        vm.tempToken.postValue(param.token)
        binding.toolbarLayout.toolbarCloseButton.setOnClickListener {
            vm.closeButton()
        }

        binding.nextBtn.setOnClickListener {
            vm.registerUser(param.action)
        }

        binding.inviteCode.bindClick {
            vm.promoCodeInputVisible.postValue(true)
        }

        // True focuses the promo field and shows its keyboard; false hides whatever keyboard
        // belongs to the focused window.
        vm.promoCodeInputVisible.observe(viewLifecycleOwner) {
            if (it) {
                showSoftKeyboard(binding.promocodeInput)
            } else {
                val activity = requireActivity()
                hideKeyboard(activity)
            }
        }

        vm.promopoints.observe(viewLifecycleOwner) {
        }

        // Returns true for every action, so the action is consumed even when it is not DONE, and
        // only DONE sends the code.
        binding.promocodeInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                vm.sendPromocode(binding.promocodeInput.text.toString(), param.token)
            }
            true
        }

        binding.promocodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // When the field is cleared, a point value below 1 becomes 0: -1 becomes 0 and 5
                // stays 5. The !! throws if promopoints has no value yet.
                if (p0?.length == 0) {
                    if (vm.promopoints.value!! < 1) {
                        vm.promopoints.postValue(0)
                    }
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Collapsing the promo field returns true, which consumes the back press; the observer
        // then hides the keyboard. Otherwise false passes the press on.
        return if (vm.promoCodeInputVisible.value == true) {
            vm.promoCodeInputVisible.postValue(false)
            true
        } else false
    }

    /**
     * Runs before super so the activity is still attached for requireActivity.
     */
    override fun onDestroy() {
        val activity = requireActivity()
        hideKeyboard(activity)
        super.onDestroy()
    }

    override fun assignViewModelToBinding(
        binding: ViewAuthNameInputBinding,
        viewModel: NameInputVM
    ) = binding.apply {
        this.viewModel = viewModel
    }
    //endregion

    companion object {
        /**
         * Only the container UUID is put in the Bundle. Each instance gets a fresh random key,
         * which getKodeinKey returns.
         */
        @Throws(IllegalAccessException::class, java.lang.InstantiationException::class)
        fun newInstance(): NameInputView =
            NameInputView::class.java.newInstance().apply {
                arguments = bundleOf().apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

    override fun getKodeinKey() = containerUuid
    override fun layoutId() = R.layout.view_auth_name_input
    override val statusBarId: Int? = R.color.black_status_bar
}
