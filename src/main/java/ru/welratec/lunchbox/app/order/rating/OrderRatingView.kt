/*
 * Runs the order rating screen, a fragment with a five-star bar and a list of toggleable review
 * options, both driven by OrderRatingVM. In onCreate it binds two Kodein containers before the
 * base class runs: the parent one from the closest parent and its own one from InjectionManager.
 * The view model and the parent router resolve through these containers. prepareUi sets up the
 * list, asks the view model for options, configures the bar and the close button, then subscribes
 * to the view model's live data. Toggles go from the adapter to vm.optionSwitched, and a true
 * reviewed flag shows a thank-you dialog whose button closes the screen through the view model.
 */
package ru.welratec.lunchbox.app.order.rating

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.data.models.classes.ReviewOptionItem
import ru.welratec.lunchbox.databinding.ViewOrderRatingBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingModel
import ru.welratec.lunchbox.ui.adapters.ReviewOptionsAdapter
import ru.welratec.lunchbox.ui.views.VerticalListTopBottomSpaceDecoration2

class OrderRatingView : BaseFragment<ViewOrderRatingBinding, OrderRatingVM>(), BackButtonListener {

    sealed class Events : CoordinatorEvent() {
        object OpenProfileCardsList : Events()
        object OpenProfileAddCard : Events()
        object OpenProfileRestaurantChooser : Events()
    }

    data class Param (val orderRatingModel : OrderRatingModel) : Serializable

    override val statusBarId: Int? = R.color.white

    companion object {
        /**
         * Each instance gets a fresh random UUID under "CONTAINER_UUID", which getKodeinKey later
         * returns.
         */
        fun newInstance(): OrderRatingView {
            val fragment = OrderRatingView::class.java.newInstance() as Fragment
            fragment.arguments = bundleOf()
            fragment.arguments?.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            return (fragment as OrderRatingView)
        }
    }

    /**
     * The per-instance UUID from the arguments keys this fragment's container in the injection
     * manager, so two instances never share a key.
     */
    override fun getKodeinKey(): String {
        return containerUuid
    }

    private val containerUuid: String by argument<String>("CONTAINER_UUID")
    var param: Param by argument<Param>("param")
        private set

    private val kodein = LateInitKodein()

    internal val parentKodein = LateInitKodein()
    val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    // Screen scope: parent bindings plus this screen's own module
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            // The screen module is imported after the parent bindings with allowOverride set, so
            // it may replace a parent binding of the same type. It receives the parent router and
            // this fragment's param.
            extend(parentKodein)
            import(orderRatingDiModule(this@OrderRatingView.parentCoordinatorEvent, this@OrderRatingView.param), allowOverride = true)
        }
    }

    /**
     * Resolved lazily from kodein, so it can be read only after onCreate has set
     * kodein.baseKodein.
     */
    internal val vm by kodein.instance<OrderRatingVM>()
    override fun provideViewModel(): OrderRatingVM = vm

    override fun assignViewModelToBinding(binding: ViewOrderRatingBinding, viewModel: OrderRatingVM): ViewOrderRatingBinding {
        binding.viewModel = viewModel
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both containers are set before super.onCreate, because vm and parentCoordinatorEvent
        // resolve through them.
        parentKodein.also {
            it.baseKodein = this.closestParentKodein
        }
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int = R.layout.view_order_rating

    /**
     * Returning true marks the back press as handled here, and the view model decides where
     * navigation goes.
     */
    override fun onBackPressed(): Boolean {
        vm.backButton()
        return true
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
        vm.getReviewOptions()

        binding.apply {

            ratingBar.numStars = 5
            // With a step of 1 the bar snaps to whole stars.
            ratingBar.stepSize = 1F

            toolbarLayout.toolbarCloseButton.bindClick { vm.backButton() }
        }

        subscribeUi()
    }

    private fun submitReview() {
        vm.submitReview()
    }

    /**
     * Created on first use, in setupRecycler, and each toggled option is passed back to
     * vm.optionSwitched.
     */
    private val adapter: ReviewOptionsAdapter by lazy {
        ReviewOptionsAdapter { optionModel ->
            vm.optionSwitched(optionModel)
        }
    }

    private fun subscribeUi() {

        vm.shownReviewOptions.observe(viewLifecycleOwner) {
            // Each emitted list replaces the adapter data, and setSwitchedOptions is called only
            // after the new data is in place.
            adapter.setData(it!!.map { ReviewOptionItem.convert(it) })
            vm.setSwitchedOptions()
        }

        vm.orderReviewedAlert.observe(viewLifecycleOwner) {
            // Only a true value shows the dialog, and false does nothing.
            if (it)
                AlertDialog.Builder(context)
                    .setMessage("Спасибо, что даёте становиться нам лучше!")
                    .setNegativeButton("Закрыть") { di: DialogInterface, i: Int ->
                        vm.closeReviewScreen()
                        di.cancel()
                    }
                    .show()
        }

    }

    private fun setupRecycler() {
        val rv = binding.reviewPatterns
        rv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
        // Item decorations accumulate on a RecyclerView, so this runs once per created view, from
        // prepareUi.
        rv.addItemDecoration(VerticalListTopBottomSpaceDecoration2(0, 12))
    }

}
