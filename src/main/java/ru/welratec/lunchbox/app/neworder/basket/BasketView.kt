/*
 * Shows the shopping basket and turns user actions into BasketVM calls. Product clicks, increment
 * and decrement, swipe-to-remove, payment method choice, serving choice and the pay button are all
 * forwarded to the VM. The VM's LiveData in turn drives the list, the progress bar, whether the
 * pay button is enabled, a Google Pay request and the stock alert dialogs. Call order matters:
 * onCreate sets the bases of both Kodein graphs before super.onCreate. prepareUi then wires the
 * views and finally calls subscribeUi, which observes the VM and starts initBasket.
 */
package ru.welratec.lunchbox.app.neworder.basket

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.AutoResolveHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.on
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.data.listeners.ResultHelper
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemViewModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.data.models.intefaces.IProductVM
import ru.welratec.lunchbox.databinding.ViewBasketBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.gone
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.adaptercallbacks.SwipeToDeleteBasketCallback
import ru.welratec.lunchbox.ui.adapters.base.BaseLoadMoreDelegateAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.basket.BasketPaymentMethodItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.basket.BasketProductsListItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.basket.BasketRecommendedProductListItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.basket.BasketRecommendedProductsListItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.basket.BasketServingChoiceItemDelegate
import ru.welratec.lunchbox.util.utils.GPayUtil

class BasketView : BaseFragment<ViewBasketBinding, BasketVM>() {
    sealed class Events : CoordinatorEvent() {
        object OpenProfileAddCard : Events()
    }

    override val statusBarId: Int? = R.color.white

    /**
     * Read from the fragment arguments, where newInstance stores a random UUID. It is returned by
     * getKodeinKey.
     */
    private val containerUuid: String
            by argument("CONTAINER_UUID")

    /**
     * Stored as a Serializable argument and passed into basketDiModule when the retained graph is
     * built.
     */
    private var param: Param by argument("param")

    /**
     * Gets its base in onCreate from InjectionManager.bindKodein; vm and resultHelper resolve from
     * it lazily, so they must not be read before that.
     */
    private val kodein = LateInitKodein()

    /**
     * Gets its base from closestParentKodein in onCreate; getRetainedKodein extends it and
     * parentCoordinatorEvent resolves from it.
     */
    internal val parentKodein = LateInitKodein()

    /**
     * Resolved as a CoordinatorHolder but typed as CoordinatorRouter, then handed to
     * basketDiModule.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    private val resultHelper: ResultHelper by kodein.on(context = this).instance()

    internal val vm: BasketVM by kodein.instance()
    /**
     * Both the basket products delegate and the recommended products delegate push clicked
     * products here.
     */
    internal val clicksSubject: PublishSubject<IProductVM> = PublishSubject.create()
    private val clicksDisp = CompositeDisposable()

    override fun provideViewModel(): BasketVM = vm

    /**
     * Lazy, so one instance is created and shared as the nested adapter of
     * BasketRecommendedProductsListItemDelegate.
     */
    internal val recommendedProductsAdapter by lazy {
        BaseLoadMoreDelegateAdapter.create<IListItem> {
            delegate {
                BasketRecommendedProductListItemDelegate(
                    { clicksSubject.onNext(it) },
                    { vm.incrementClicked(it) }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(BasketView::class.java.name, "onCreate: ")
        // Both graph bases are assigned before super.onCreate, because vm, resultHelper and
        // getRetainedKodein all read from these graphs.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)

        // Clicks arriving within 800 ms of each other collapse to the last one; the subscription
        // is held in clicksDisp and disposed in onDestroy.
        clicksDisp.add(clicksSubject.debounce(800, TimeUnit.MILLISECONDS)
            .subscribe { })
    }

    /**
     * The graph is built lazily: it extends the parent graph and imports the basket module with
     * allowOverride set to true, so the module's bindings may replace inherited ones.
     */
    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(basketDiModule(parentCoordinatorEvent, param), true)
            }
        }

    /**
     * A single adapter picks one of four delegates for each item type: products, payment method,
     * serving choice and the recommendations row.
     */
    private val basketItemsAdapter by lazy {
        BaseLoadMoreDelegateAdapter.create<IListItem> {
            delegate { BasketProductsListItemDelegate({ clicksSubject.onNext(it) },
                { vm.incrementClicked(it) },
                { vm.decrementClicked(it) }) }
            delegate { BasketPaymentMethodItemDelegate { vm.choosePaymentMethod() } }
            delegate { BasketServingChoiceItemDelegate { vm.toggleServingChoice(it) } }
            delegate { BasketRecommendedProductsListItemDelegate(recommendedProductsAdapter) }
        }
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.closeBtn.bindClick { vm.backButton() }
        binding.btnNext.setOnClickListener {
            vm.makePayment()
        }
        with(binding.itemsRl) {
            this.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views cached before they go back to the recycled
            // pool.
            setItemViewCacheSize(20)
            adapter = basketItemsAdapter

            // Swiping a basket product removes it from the basket
            val swipeHandler = object : SwipeToDeleteBasketCallback(
                requireActivity().baseContext
            ) {
                // Looks up the item at the swiped position. Only BasketProductItemViewModel rows
                // lead to removal, by productId; swipes on any other row type do nothing here.
                override fun onSwiped(
                    viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    if(adapter is BaseLoadMoreDelegateAdapter<*>){
                        val adapter: BaseLoadMoreDelegateAdapter<*> = adapter as BaseLoadMoreDelegateAdapter<*>
                        val item = adapter.getItemByPosition(viewHolder.adapterPosition)
                        if(item is BasketProductItemViewModel){
                            vm.removeBasketItem(item.productId)
                        }
                    }
                }
            }

            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(this)
        }

        subscribeUi(view)

    }

    private fun subscribeUi(view: View){
        // Each emitted list replaces the adapter data through setDataImproved.
        vm.basketItemsLiveData.observe(this.viewLifecycleOwner, Observer { list ->
            basketItemsAdapter.setDataImproved(list)
        })
        // Called only once the list observer has been registered.
        vm.initBasket()
        vm.loading.observe(this.viewLifecycleOwner, Observer {
            if (it) binding.progressBar.visible() else binding.progressBar.gone()
        })

        vm.payBtnEnable.observe(this.viewLifecycleOwner, Observer {
            binding.btnNext.isEnabled = it
        })

        // Each request becomes a loadPaymentData task; AutoResolveHelper delivers its result to
        // the activity's onActivityResult with request code 2020.
        vm.googlePlayRequest.observe(this.viewLifecycleOwner, Observer {
            val task = GPayUtil.createGoogleApiClientForPay(context).loadPaymentData(it)
            AutoResolveHelper.resolveTask(task, activity as Activity, 2020)
        })

        vm.stockNotAvailEvent.observe(this.viewLifecycleOwner, Observer {
            // The dialog appears only for true; a false emission does nothing.
            if(it){
                AlertDialog.Builder(context)
                    .setTitle("Заказ не удалось добавить")
                    .setMessage("Количество товаров на складе изменилось")
                    .setNegativeButton("Закрыть") { dialog, _ -> dialog.cancel()}
                    .show()
            }
        })

        // The message finally shown is leftover_alert_subtitle formatted with the emitted count.
        // For example, a format of "%d left" with a count of 3 gives "3 left".
        vm.stockLeftoverEvent.observe(this.viewLifecycleOwner, Observer {
            val builder = AlertDialog.Builder(context)
                .setTitle(resources.getString(R.string.oops1))
                .setMessage("На складе осталось $it единиц данного товара")

            val msg : String = resources.getString(R.string.leftover_alert_subtitle)
            val msgResult : String = String.format(msg, it)

            builder
                .setMessage(msgResult)
                .setNegativeButton("Закрыть") { dialog, _ -> dialog.cancel()}
                .show()
        })

    }
    /**
     * The adapter is detached before super.onDestroy and the debounced click subscription is
     * disposed after it.
     */
    override fun onDestroy() {
        binding.itemsRl.adapter = null
        super.onDestroy()
        clicksDisp.dispose()
    }

    override fun assignViewModelToBinding(binding: ViewBasketBinding, viewModel: BasketVM) =
        binding.apply {
            this.viewModel = viewModel
        }

    /**
     * The per-instance UUID from the arguments serves as this fragment's Kodein key.
     */
    override fun getKodeinKey() = containerUuid

    override fun layoutId() = R.layout.view_basket

    companion object {
        /**
         * Builds the fragment with a fresh UUID and a Param whose isReorder is false.
         */
        fun newInstance(): BasketView {
            val fragment = BasketView::class.java.newInstance()
            val bundle = bundleOf()
            bundle.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            bundle.putSerializable("param", Param(isReorder = false))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Marked Serializable so that newInstance can put it in the arguments bundle with
     * putSerializable.
     */
    data class Param(
        val isReorder: Boolean,
    ) : Serializable
}
