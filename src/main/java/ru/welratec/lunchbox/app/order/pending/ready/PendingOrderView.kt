/*
 * Fragment for an order that is waiting: it lists the order's products and reports arrival through
 * the VM, either from the button or by beacon scanning. onCreate must set the parent Kodein first,
 * then this screen's Kodein from InjectionManager keyed by CONTAINER_UUID, both before
 * super.onCreate; vm and the parent-bound properties resolve from these. LiveData from the VM
 * drives list updates, binding of the beacon service and the location permission check. The
 * fragment itself is the BeaconConsumer and passes service connection to the VM.
 */
package ru.welratec.lunchbox.app.order.pending.ready

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.databinding.ViewPendingOrderBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.ui.adapters.base.BaseLoadMoreDelegateAdapter
import ru.welratec.lunchbox.ui.adapters.delegates.order.products.OrderProductsListItemDelegate
import ru.welratec.lunchbox.ui.adapters.delegates.order.products.OrderTotalListItemDelegate

/**
 * Order placed and waiting: shows its products and lets the user report arrival, either with the
 * button or by finding the restaurant's beacon.
 */
class PendingOrderView :
    BaseFragment<ViewPendingOrderBinding, PendingOrderVM>(), BeaconConsumer {

    /**
     * Read from the fragment's param argument; only its order model is used, handed to the VM in
     * prepareUi.
     */
    internal var param: Param by argument("param")
        private set

    /**
     * Key for InjectionManager, so a fragment recreated with the same arguments gets the Kodein
     * stored for it earlier.
     */
    private val containerUuid: String by argument("CONTAINER_UUID")
    /**
     * Both get their base in onCreate; the delegated properties below resolve on first read, which
     * must come after that.
     */
    private val kodein = LateInitKodein()
    internal val parentKodein = LateInitKodein()

    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    /**
     * Comes from the parent container under the beaconManager tag and is also passed into this
     * screen's module.
     */
    private val beaconManager: BeaconManager by parentKodein.instance(tag = "beaconManager")

    private val vm: PendingOrderVM by kodein.instance()

    private val adapter by lazy {
        BaseLoadMoreDelegateAdapter.create<IListItem> {
            delegate { OrderProductsListItemDelegate() }
            delegate { OrderTotalListItemDelegate() }
        }
    }

    override fun provideViewModel(): PendingOrderVM = vm

    /**
     * The parent base is set first because the retained Kodein extends it and reads
     * parentCoordinatorEvent and beaconManager from it; both are set before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int = R.layout.view_pending_order

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        // postValue hands the order to the VM's LiveData on the main thread, not at once.
        vm.orderModel.postValue(param.orderItemModel)

        binding.orderProductsList.layoutManager = LinearLayoutManager(activity)
        binding.orderProductsList.adapter = adapter
        binding.btnHere.setOnClickListener { vm.onHere() }

        subscribeUi()
        vm.observeScreenByTime()
    }

    private fun subscribeUi() {
        vm.orderProducts.observe(viewLifecycleOwner) { adapter.setDataImproved(it) }

        // The service is bound only while the VM asks for scanning.
        vm.bindBeaconManagerFlag.observe(viewLifecycleOwner) { bind ->
            if (bind) beaconManager.bind(this) else beaconManager.unbind(this)
        }

        // If the permission is already held the VM is told at once; otherwise the system dialog is
        // shown and its answer arrives in onRequestPermissionsResult.
        vm.askForCoarseLocationPermissionAction.observe(viewLifecycleOwner) {
            if (requireContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                vm.onLocationPermissionGranted()
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, counts as not granted; a denial is
        // not passed on to the VM.
        if (requestCode == REQUEST_LOCATION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            vm.onLocationPermissionGranted()
        }
    }

    override fun onResume() {
        super.onResume()
        vm.start()
        // While the page is shown it looks for the restaurant's beacon (the VM stops after 10 s).
        vm.startScan()
    }

    override fun onPause() {
        // The VM is stopped before super.onPause, the reverse of onResume, which starts it after
        // super.
        vm.stop()
        super.onPause()
    }

    //region BeaconConsumer
    override fun onBeaconServiceConnect() {
        vm.onBeaconServiceConnect()
    }

    /**
     * The beacon service is bound and unbound through the application context; requireContext
     * throws if the fragment is not attached.
     */
    override fun getApplicationContext(): Context = requireContext().applicationContext

    override fun unbindService(connection: ServiceConnection) {
        requireContext().applicationContext.unbindService(connection)
    }

    override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean =
        requireContext().applicationContext.bindService(intent, connection, flags)
    //endregion

    //region Retained scope implementation
    override fun getRetainedKodein(): Kodein =
        LazyKodein {
            // Built only when InjectionManager has nothing stored for the key, and only on first
            // use; the screen module may override bindings inherited from the parent.
            Kodein {
                extend(parentKodein)
                import(pendingOrderDiModule(parentCoordinatorEvent, param, beaconManager), allowOverride = true)
            }
        }

    override fun assignViewModelToBinding(
        binding: ViewPendingOrderBinding,
        viewModel: PendingOrderVM
    ): ViewPendingOrderBinding = binding.also { it.viewModel = viewModel }

    override fun getKodeinKey(): String = containerUuid
    //endregion

    data class Param(
        val orderItemModel: OrderItemModel
    ) : Serializable

    companion object {
        /**
         * Tells this screen's permission request apart in onRequestPermissionsResult.
         */
        private const val REQUEST_LOCATION = 1782
    }
}
