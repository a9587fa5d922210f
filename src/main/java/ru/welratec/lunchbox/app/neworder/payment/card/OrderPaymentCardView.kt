/*
 * Fragment screen where the user enters bank card details to pay for an order. In onCreate it
 * wires a per-screen Kodein container that extends the parent container, resolves the view model
 * from it and posts the order id and price into it. prepareUi hooks up the buttons and input mask
 * watchers, then builds validation streams from the view model's card fields and hands each stream
 * back to the view model. A combined all-fields-valid flag drives whether the pay button is
 * enabled, and per-field flags drive the error messages.
 */
package ru.welratec.lunchbox.app.neworder.payment.card

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveDataReactiveStreams
import io.reactivex.Flowable
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewOrderPaymentCardBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.textwatchers.CardCVVMaskWatcher
import ru.welratec.lunchbox.ui.textwatchers.CardDateMaskWatcher
import ru.welratec.lunchbox.ui.textwatchers.CardInputValidator
import ru.welratec.lunchbox.ui.textwatchers.CardNumberMaskWatcher

class OrderPaymentCardView :
    BaseFragment<ViewOrderPaymentCardBinding, OrderPaymentCardVM>() {
    data class Param(val orderId: Int, val orderPrice: Float) : Serializable

    override val statusBarId = R.color.black_status_bar
    private var param: Param by argument("param")
    /**
     * Returned as this fragment's Kodein key; newInstance stores a fresh random UUID here, so each
     * instance gets its own key.
     */
    private val containerUuid: String by argument("CONTAINER_UUID")
    override fun getKodeinKey(): String
        = containerUuid

    private val kodein = LateInitKodein()

    /**
     * Set to closestParentKodein in onCreate; parentCoordinatorEvent and the retained container
     * both resolve through it.
     */
    internal val parentKodein = LateInitKodein()

    /**
     * Resolved lazily from the parent container, so it may only be read after onCreate has set
     * parentKodein.baseKodein.
     */
    val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    /**
     * Built lazily on first use, extending the parent container and importing this screen's module
     * with the parent coordinator; allowOverride lets the module's bindings replace ones inherited
     * from the parent.
     */
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(orderPaymentCardDiModule(parentCoordinatorEvent), allowOverride = true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both base containers are assigned before super.onCreate so that anything the base class
        // resolves during creation finds them set.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
        
        // postValue delivers on the main thread later, so these values are not yet visible in the
        // view model when onCreate returns.
        vm.orderId.postValue(param.orderId)
        vm.orderPrice.postValue(param.orderPrice)
    }

    /**
     * Lazily resolved from the fragment's own container on first access, which must come after
     * kodein.baseKodein is assigned in onCreate.
     */
    private val vm: OrderPaymentCardVM by kodein.instance()

    override fun provideViewModel(): OrderPaymentCardVM = vm

    override fun layoutId(): Int = R.layout.view_order_payment_card

    override fun assignViewModelToBinding(
        binding: ViewOrderPaymentCardBinding,
        viewModel: OrderPaymentCardVM
    ): ViewOrderPaymentCardBinding {
        binding.viewModel = viewModel
        return binding
    }

    companion object {
        /**
         * The arguments bundle gets only the container key.
         */
        fun newInstance(): OrderPaymentCardView {
            val fragment = OrderPaymentCardView::class.java.newInstance()
            val bundle = bundleOf()
            bundle.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbarCloseButton.setOnClickListener {
            vm.backButton()
        }
        binding.btnPay.setOnClickListener {
            vm.makePayment()
        }
        vm.validFieldsFlag.observe(viewLifecycleOwner) { valid ->
            binding.btnPay.isEnabled = valid
        }
        // Validation streams are built before onPrepared and subscribeUi run, so the view model
        // already holds them when those calls happen.
        initValidation()
        binding.cardNumberTextInput.addTextChangedListener(CardNumberMaskWatcher())
        binding.cardDateInput.addTextChangedListener(CardDateMaskWatcher())
        binding.cardCVVInput.addTextChangedListener(CardCVVMaskWatcher())

        vm.onPrepared()
        subscribeUi(view)
    }

    private fun initValidation() {
        // Each LiveData field becomes a publisher tied to the view lifecycle, then each value is
        // mapped to a Boolean by the matching validator.
        val cardNumberValidator = Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(viewLifecycleOwner, vm.cardNumber))
            .map { CardInputValidator.validateCardNumber(it) }
        vm.subscribeToCardNumberValidation(cardNumberValidator)

        val cardDateValidator = Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(viewLifecycleOwner, vm.cardDate))
            .map { CardInputValidator.validateCardExpDate(it) }
        vm.subscribeToCardExpValidation(cardDateValidator)

        val cardCVCValidator = Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(viewLifecycleOwner, vm.cardCvc))
            .map { CardInputValidator.validateCardCVCLength(it) }
        vm.subscribeToCardCvcValidation(cardCVCValidator)

        val cardHolderValidator = Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(viewLifecycleOwner, vm.cardHolderNameField))
            .map {
                CardInputValidator.validateCardHolderName(it)
            }
        vm.subscribeToCardHolderValidation(cardHolderValidator)

        // combineLatest emits only after all four streams have emitted at least once, then on
        // every change. The result is true only if all four are true; for example, a valid number,
        // date and holder with an invalid CVC gives false, so the pay button stays disabled.
        Flowable.combineLatest(
            cardNumberValidator,
            cardDateValidator,
            cardCVCValidator,
            cardHolderValidator
        ) { vC: Boolean, vCE: Boolean, vCVC: Boolean, vCH: Boolean ->
            vC && vCE && vCVC && vCH

        }.also {
            vm.subscribeToValidation(it)
        }


    }

    private fun subscribeUi(view: View) {
        // Tapping the row flips the checkbox, and the checkbox listener below forwards the new
        // state to saveCardFlag.
        binding.saveCardSelector.setOnClickListener {
            binding.saveCardSelectorCb.isChecked = !binding.saveCardSelectorCb.isChecked
        }

        binding.saveCardSelectorCb.setOnCheckedChangeListener { _, isChecked ->
            vm.saveCardFlag.postValue(isChecked)
        }

        // errors for masked fields are shown only once the input is complete
        vm.validCardCvcFlag.observe(viewLifecycleOwner) {
            // Length 3 counts as a complete CVC entry.
            if (!it && binding.cardCVVInput.text.length == 3) {
                binding.cardCVVInput.error = "некорректный ввод данных"
            }
        }

        vm.validCardExpFlag.observe(viewLifecycleOwner) {
            // Length 5 counts as a complete expiry date entry.
            if (!it && binding.cardDateInput.text.length == 5) {
                binding.cardDateInput.error = "некорректный ввод данных"
            }
        }

        vm.validCardHolderFlag.observe(viewLifecycleOwner) {
            // The holder name has no mask, so an invalid value shows the error at any length.
            if (!it) {
                binding.cardHolderInput.error = "некорректный ввод данных"
            }
        }

        vm.validCardNumberFlag.observe(viewLifecycleOwner) {
            // Length 19 counts as a complete card number entry, including the characters the mask
            // watcher inserts.
            if (!it && binding.cardNumberTextInput.text.length == 19) {
                binding.cardNumberTextInput.error = "некорректный ввод данных"
            }
        }
    }


}
