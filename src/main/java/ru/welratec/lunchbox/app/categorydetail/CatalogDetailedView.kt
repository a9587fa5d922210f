/*
 * Shows one product's detail screen. It loads the product from the "param" argument into a view
 * model and lists combo suggestions under a title row. It also wires an add-to-cart button with a
 * price animation, a dialog for clearing the basket, and a spotlight hint over the add-to-cart
 * area. Dependency scopes must be bound in onCreate before anything resolves `vm`; prepareUi then
 * attaches observers that react to view-model LiveData. The spotlight overlay binding lives from
 * onCreateView to onDestroyView, and setupSpotlight stores the built target in `spotlightTarget`
 * for showSpotlight to consume.
 */
package ru.welratec.lunchbox.app.categorydetail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.core.ext.bindClick
import ru.welratec.lunchbox.data.models.classes.ComboProductItem
import ru.welratec.lunchbox.data.models.classes.ComboProductTitleItem
import ru.welratec.lunchbox.data.models.classes.ProductDetailItem
import ru.welratec.lunchbox.databinding.TargetSpotlightCombosBinding
import ru.welratec.lunchbox.databinding.ViewCatalogDetailedBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.clickWithDebounce
import ru.welratec.lunchbox.ext.dpToPx
import ru.welratec.lunchbox.ext.getNavigationBarHeight
import ru.welratec.lunchbox.ext.gone
import ru.welratec.lunchbox.ext.invisible
import ru.welratec.lunchbox.ext.startAnimationWithCallback
import ru.welratec.lunchbox.ext.visible
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.ComboProductsAdapter
import ru.welratec.lunchbox.ui.views.VerticalListTopBottomSpaceDecoration

class CatalogDetailedView : BaseFragment<ViewCatalogDetailedBinding, CatalogDetailedVM>() {

    override fun layoutId(): Int = R.layout.view_catalog_detailed

    override fun provideViewModel() = vm

    override fun assignViewModelToBinding(binding: ViewCatalogDetailedBinding, viewModel: CatalogDetailedVM) =
        binding.also { it.viewModel = viewModel }

    /**
     * Own retained scope, bound through InjectionManager in onCreate; `vm` resolves lazily from
     * it.
     */
    private val kodein = LateInitKodein()
    internal val parentKodein = LateInitKodein()
    /**
     * Resolved as a CoordinatorHolder from the parent scope, so it is only readable after onCreate
     * assigns parentKodein's base.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private var param: Param by argument("param")
    internal val vm: CatalogDetailedVM by kodein.instance()
    private var spotlightLayout: TargetSpotlightCombosBinding? = null
    /**
     * Combo clicks and increment clicks from list rows go straight to the view model.
     */
    private val adapter by lazy {
        ComboProductsAdapter(emptyList(), { vm.comboClicked(it) }, { vm.incrementClicked(it) })
    }
    /**
     * Random per instance (see newInstance) and used as the Kodein key, so each fragment instance
     * gets a separate retained scope.
     */
    private val containerUuid: String by argument("CONTAINER_UUID")

    private var spotlightTarget: Target? = null

    /**
     * Extends the parent scope and imports this screen's module with override allowed, so its
     * bindings may replace parent ones.
     */
    override fun getRetainedKodein(): Kodein = Kodein.lazy {
        extend(parentKodein)
        import(catalogDetailedDiModule(parentCoordinatorEvent), true)
    }

    override fun getKodeinKey(): String = containerUuid

    /**
     * Both bases are set before super.onCreate; `vm` and parentCoordinatorEvent resolve lazily
     * through them, so neither may be read earlier.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }


    private fun setupRecycler() {
        binding.combos.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = this@CatalogDetailedView.adapter

            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                    .drawable(R.drawable.divider)
                    .build()
            )
        }
    }

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {

        setupSpotlight()
        // Every emission scrolls to the bottom after the next layout pass. On true, the show uses
        // whatever target an earlier posted setupSpotlight already stored, while the one scheduled
        // here lands later.
        vm.showSpotlight.observe(viewLifecycleOwner, Observer { show ->
            binding.constrainContainer.post {
                binding.nestedScrollContainer.fullScroll(View.FOCUS_DOWN)
            }
            if (show) {
                setupSpotlight()
                spotlightTarget?.let(::showSpotlight)
            }
        })
        vm.loadData(param.productInfo.product)

        setupRecycler()

        // Debounced, so rapid taps do not add the product several times; the price text stays
        // hidden only while the animation runs.
        binding.addToCart.clickWithDebounce {
            binding.ivPriceAnimDetailed.startAnimationWithCallback(
                onAnimationStart = { binding.twPriceDetailed.invisible() },
                onAnimationEnd = { binding.twPriceDetailed.visible() }
            )
            vm.incrementClicked(param.productInfo.product.id)
        }
        vm.isPriceBtnAvailable.observe(viewLifecycleOwner, Observer { isEnabled ->
            binding.addToCart.isEnabled = isEnabled
        })
        // With relatives, bottom spacing equal to the add-to-cart bar's height keeps the last rows
        // from sitting under it. The list is a title row followed by converted combos, so two
        // relatives give three items.
        vm.productDetailData.observe(viewLifecycleOwner, Observer {
            if (it.relatives.isNotEmpty()) {
                binding.combos.addItemDecoration(
                    VerticalListTopBottomSpaceDecoration(
                        binding.addToCartContainer.height,
                        false,
                        true
                    )
                )
                val result = mutableListOf<Any>().apply {
                    add(ComboProductTitleItem(resources.getString(R.string.combo_suggestion)))
                    addAll(it.relatives.map { ComboProductItem.convert(it) })
                }
                adapter.setData(result)
            } else {
                // Without combos, the composition gets 28dp side padding and bottom padding equal
                // to the bar height instead.
                binding.composition.setPadding(
                    28.dpToPx(),
                    0,
                    28.dpToPx(),
                    binding.addToCartContainer.height
                )
            }

            // Asked after either branch, so the spotlight decision follows loaded data.
            vm.shouldShowSpotlight()
        })
        vm.loading.observe(viewLifecycleOwner, Observer {
            if (it) binding.progressBar.visible() else binding.progressBar.gone()
        })

        // The emitted value is passed back to clearBasketAndIncrementClicked on confirm; both
        // buttons close the dialog.
        vm.clearBasketDialog.observe(viewLifecycleOwner, Observer {
            AlertDialog.Builder(context)
                .setTitle("")
                .setMessage("В корзине могут быть только товары добавленные одним способом")
                .setPositiveButton("Очистить корзину") { dialog, _ ->
                    vm.run {
                        clearBasketAndIncrementClicked(it)
                        dialog.cancel()
                    }
                }
                .setNegativeButton("Отмена") { dialog, _ -> dialog.cancel() }
                .show()
        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against a throwaway FrameLayout with attachToRoot false, so layout params
        // resolve without attaching it anywhere; its root later becomes the spotlight overlay.
        spotlightLayout = TargetSpotlightCombosBinding.inflate(LayoutInflater.from(requireContext()), FrameLayout(context), false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view so the overlay binding does not outlive it; showSpotlight and
        // setupSpotlight null-check it.
        spotlightLayout = null
    }

    /**
     * Serializable so it can be carried in the fragment's argument bundle.
     */
    data class Param(val productInfo: ProductDetailItem) : Serializable

    companion object {
        /**
         * Only CONTAINER_UUID is put into the arguments, a fresh random UUID per call.
         */
        fun newInstance(): CatalogDetailedView {

            val args = bundleOf()
            val fragment = CatalogDetailedView::class.java.newInstance()

            args.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs a one-second reveal with a 2f decelerate curve; the overlay's OK button finishes it,
     * and both lifecycle callbacks do nothing.
     */
    private fun showSpotlight(target: Target) {
        val spotlight = Spotlight.Builder(activity as Activity)
            .setTargets(target)
            .setBackgroundColor(R.color.spotlightScrim)
            .setDuration(1000L)
            .setAnimation(DecelerateInterpolator(2f))
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onEnded() {
                }

                override fun onStarted() {
                }

            })
            .build()
        spotlight.start()

        spotlightLayout?.okBtn?.bindClick {
            spotlight.finish()
        }
    }


    /**
     * Posted so the decor view and add-to-cart bar are measured before sizes are read.
     */
    private fun setupSpotlight() {
        binding.addToCartContainer.post {
            // Skips building when the fragment is detached or the overlay binding was already
            // cleared.
            if (activity != null && spotlightLayout?.root != null) {
                // The anchor is horizontally centred. Vertically it is decor height minus bar
                // height, half of 136dp and the navigation bar. At density 1 with decor 2000px,
                // bar 200px and nav bar 100px, y = 2000 - 200 - 68 - 100 = 1632. The shape is
                // 136dp tall, decor width minus 20dp wide, with a 20dp corner radius.
                val target = Target.Builder()
                    .setAnchor(
                        requireActivity().window.decorView.width / 2f,
                        requireActivity().window.decorView.height -
                                binding.addToCartContainer.height - 136f.dpToPx() / 2 - requireContext().getNavigationBarHeight()
                    )
                    .setShape(
                        RoundedRectangle(
                            136f.dpToPx(),
                            requireActivity().window.decorView.width - 20f.dpToPx(),
                            20f.dpToPx()
                        )
                    )
                    .setOverlay(spotlightLayout?.root!!)

                    .setOnTargetListener(object : OnTargetListener {
                        override fun onEnded() {
                        }

                        override fun onStarted() {
                        }
                    })
                    .build()
                spotlightTarget = target
            }
        }
    }
}
