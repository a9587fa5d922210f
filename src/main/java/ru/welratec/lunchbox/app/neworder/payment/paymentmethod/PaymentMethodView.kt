/*
 * Shows a bottom sheet listing payment options built from the fragment's Param argument: saved
 * cards, an optional terminal entry and an "add card" entry. Tapping an entry forwards the choice
 * to PaymentMethodVM. Deleting a card goes through the view model, which emits
 * showAlertDeleteCard, and the confirmation dialog then calls vm.deleteCard. Hiding the sheet or
 * tapping the dimmed background calls vm.backButton. Both Kodein containers must get their base
 * containers in onCreate before anything resolves vm or the parent coordinator.
 */
package ru.welratec.lunchbox.app.neworder.payment.paymentmethod

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsAddCardViewModel
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsHeaderViewModel
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsTerminalViewModel
import ru.welratec.lunchbox.data.models.enums.PaymentMethodChooserEnum
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ViewPaymentMethodBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.dpToPx
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.base.BaseLoadMoreDelegateAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.order.paymentmethods.PaymentMethodTerminalListItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.order.paymentmethods.PaymentMethodsAddCardListItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.order.paymentmethods.PaymentMethodsCardListItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.order.paymentmethods.PaymentMethodsHeaderListItemDelegate
import ru.welratec.lunchbox.ui.views.VerticalListTopBottomSpaceDecoration

class PaymentMethodView : BaseFragment<ViewPaymentMethodBinding, PaymentMethodVM>() {


    /**
     * Receives closestParentKodein in onCreate, and both parentCoordinatorEvent and the retained
     * container resolve through it.
     */
    val parentKodein = LateInitKodein()

    /**
     * Travels in the fragment arguments as a Serializable, so every field must stay serializable;
     * isTerminalOnly defaults to false when callers omit it.
     */
    data class Param(
        val payMethods: List<PaymentMethodsCardItemViewModel>,
        val profileMode: Boolean,
        val isTerminalAvailable: Boolean,
        val isTerminalOnly: Boolean = false
    ) : Serializable

    //region main
    companion object {
        private const val ARG_CONTAINER_UUID = "CONTAINER_UUID"
        private const val ARG_PARAM = "param"
    }

    /**
     * Read from the fragment arguments and returned by getKodeinKey as the key for this screen's
     * container.
     */
    private val containerUuid: String by argument(ARG_CONTAINER_UUID)
    var param: Param by argument(ARG_PARAM)
        private set
    private val kodein = LateInitKodein()
    /**
     * Resolved lazily through parentKodein, so reading it before onCreate assigns baseKodein
     * fails.
     */
    val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    /**
     * Comes from the container that InjectionManager binds to this fragment in onCreate.
     */
    val vm: PaymentMethodVM by kodein.instance()
    override fun provideViewModel() = vm

    /**
     * A chosen card passes its own id, last four digits and type to the view model.
     */
    fun cardPayMethod(item: PaymentMethodsCardItemViewModel) {
        vm.onPaymentMethodSelected(
            PaymentMethodChooserEnum.CARD,
            item.cardId,
            item.lastFour,
            item.cardType
        )
    }

    /**
     * With no card involved, this passes -1 and an empty string in the card id and last-four
     * positions and leaves out the card type.
     */
    fun terminalPayMethod() {
        vm.onPaymentMethodSelected(
            PaymentMethodChooserEnum.TERMINAL,
            -1,
            ""
        )
    }

    fun addCard() {
        vm.onPaymentMethodSelected(
            PaymentMethodChooserEnum.ADD_CARD,
            -1,
            ""
        )
    }

    /**
     * Built lazily on first use in prepareUi, once arguments and DI are ready, because the
     * delegates read param and vm. Each delegate renders one of the item types that
     * fillPayMethodsList puts in the list.
     */
    private val paymentMethodsAdapter by lazy {
        BaseLoadMoreDelegateAdapter.create<IListItem> {
            delegate {
                PaymentMethodsHeaderListItemDelegate()
            }
            delegate {
                // Card rows get profileMode, the selection callback and a delete callback; the
                // delete callback only asks the view model to raise the confirmation dialog.
                PaymentMethodsCardListItemDelegate(
                    param.profileMode,
                    ::cardPayMethod,
                    { vm.alertDeleteCard(it) })
            }
            delegate {
                PaymentMethodsAddCardListItemDelegate(
                    getAddCardItemName(param.profileMode),
                )
                { addCard() }
            }
            delegate {
                PaymentMethodTerminalListItemDelegate {
                    terminalPayMethod()
                }
            }
        }
    }

    /**
     * Both base containers are set before super.onCreate, so they are ready before the base
     * class's creation logic runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }
    //endregion

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        with(binding.cardsRl) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = paymentMethodsAdapter
            addItemDecoration(VerticalListTopBottomSpaceDecoration(2.dpToPx(), false, false))
        }
        // The sheet is set up before the list is filled and LiveData is observed, so its callbacks
        // are in place before the content appears.
        initBottomSheet()
        fillPayMethodsList(param.payMethods, param.isTerminalAvailable, param.isTerminalOnly)
        subscribeUi()
    }

    fun getAddCardItemName(isProfile: Boolean) = "Добавить карту"

    private fun initBottomSheet() {
        // Starting expanded and hideable lets a downward swipe reach STATE_HIDDEN, which the
        // callback below turns into a back action.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.paymentMethodBottomSheetNSV).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = true
        }
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> vm.backButton()
                    else -> Unit
                }
            }

            // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
            // alpha goes 0, 0.5 and 1 at those points.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Dim the background in step with the sheet position
                binding.bgView.alpha = (1 + slideOffset) / 2
            }
        }.apply {
            // The callback is kept in a field so that onDestroyView can unregister this exact
            // instance.
            bottomSheetBehavior.addBottomSheetCallback(this)
        }
        binding.bgView.setOnClickListener {
            vm.backButton()
        }
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback


    /**
     * The header always goes first and the terminal entry goes second when it is available.
     * Example: two cards, terminal available and not terminal-only gives header, terminal, card1,
     * card2, add-card. In terminal-only mode the cards stay but the add-card entry is left out.
     */
    private fun fillPayMethodsList(
        payMethods: List<PaymentMethodsCardItemViewModel>,
        isTerminalAvailable: Boolean,
        isTerminalOnly: Boolean
    ) {
        // Copying into a mutable list keeps param.payMethods unchanged while entries are inserted.
        val listWithHeader = payMethods.toMutableList<IListItem>()

        if (isTerminalOnly) {
            listWithHeader.add(
                0,
                PaymentMethodsHeaderViewModel()
            )
            if (isTerminalAvailable) listWithHeader.add(
                1,
                PaymentMethodsTerminalViewModel()
            )
        } else {
            listWithHeader.add(
                0,
                PaymentMethodsHeaderViewModel()
            )
            if (isTerminalAvailable) listWithHeader.add(
                1,
                PaymentMethodsTerminalViewModel()
            )

            listWithHeader.add(
                PaymentMethodsAddCardViewModel()
            )
        }

        paymentMethodsAdapter.setDataImproved(listWithHeader)
    }


    /**
     * Observing with viewLifecycleOwner ties the dialog subscription to the view, so it ends when
     * the view is destroyed. The positive button deletes the card through the view model, and the
     * negative one only cancels the dialog.
     */
    private fun subscribeUi() {
        vm.showAlertDeleteCard.observe(viewLifecycleOwner, Observer<PaymentMethodsCardItemViewModel> { cardVm ->
            AlertDialog.Builder(context!!)
                .setTitle(String.format(context!!.getString(R.string.card_number), cardVm.lastFour))
                .setMessage("Карта будет удалена из списка")
                .setPositiveButton("Удалить") { di, which ->
                    vm.deleteCard(cardVm)
                }
                .setNegativeButton("Закрыть") { dialog, _ ->
                    dialog.cancel()
                }
                .show()
        })
    }

    /**
     * The container is built on first access. It extends the parent container and adds this
     * screen's module, which is built with the parent coordinator; allowOverride lets the module
     * replace bindings it shares with the parent.
     */
    override fun getRetainedKodein() = LazyKodein {
        Kodein {
            extend(parentKodein)
            import(paymentMethodScreenDiModule(parentCoordinatorEvent), allowOverride = true)
        }
    }

    /**
     * Gives the layout binding the view model so that layout expressions can reach it.
     */
    override fun assignViewModelToBinding(
        binding: ViewPaymentMethodBinding,
        viewModel: PaymentMethodVM
    ): ViewPaymentMethodBinding {
        binding.viewModel = viewModel
        return binding
    }

    /**
     * Unregistering the callback stops later sheet state changes from calling into this fragment's
     * released binding or calling backButton again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun getKodeinKey() = containerUuid

    override fun layoutId() = R.layout.view_payment_method
}
