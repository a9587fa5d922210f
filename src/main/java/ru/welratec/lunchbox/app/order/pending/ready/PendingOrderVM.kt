/*
 * Tracks one pending order for a pickup screen: it decides when the order is within an hour of its
 * pickup time, and it lets the customer report arrival either by a button or by finding the
 * selected restaurant's beacon. Pickup times are cached in PrefsManager per order id; a polling
 * loop reads that cache and fetches the time from PendingOrderInteractor when the entry is
 * missing. Beacon scanning is a handshake through LiveData flags: startScan asks for permission or
 * sets bindBeaconManagerFlag, and onBeaconServiceConnect, once called, starts a ten-second ranging
 * window. A matching beacon ends the window early and sends the same pickup status as onHere.
 */
package ru.welratec.lunchbox.app.order.pending.ready

import android.os.RemoteException

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import org.joda.time.DateTime
import org.joda.time.Minutes

import ru.welratec.lunchbox.app.order.pending.container.PendingOrderContainerView
import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.PendingOrderInteractor
import ru.welratec.lunchbox.data.listeners.BarcodeScannerSuccessListener
import ru.welratec.lunchbox.data.managers.BleManager
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.welratec.lunchbox.data.models.classes.order.OrderTimeItem
import ru.welratec.lunchbox.data.models.enums.BluetoothState
import ru.welratec.lunchbox.data.models.intefaces.IListItem
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class PendingOrderVM(private val coordinatorRouter: CoordinatorRouter,
                     private val param: PendingOrderView.Param,
                     private val prefsManager: PrefsManager,
                     private val pendingOrderInteractor: PendingOrderInteractor,
                     private val bluetoothState: BleManager,
                     private val beaconManager: BeaconManager,
                     private val barcodeScannerSuccessListener: BarcodeScannerSuccessListener
) : BaseViewModel() {

    //=====================================================================================/
    //< Bluetooth scanning (beacons) >
    private var bluetoothStateDisposable: Disposable? = null
    /**
     * Handle of the ten-second window created in onBeaconServiceConnect; it is disposed when a
     * restaurant beacon is found.
     */
    private var bluetoothScanTimerDisposable: Disposable? = null
    lateinit var beaconScanningTimer: Observable<Long>
    val beaconScanTimeout = 10L

    val orderModel = MutableLiveData<OrderItemModel>()
    /**
     * Null when the current OrderItemModel has no id; stays unset until orderModel gets a value.
     */
    val orderId: LiveData<Int?> = Transformations.map(orderModel) { it.id }

    override fun clearEvent() {
        super.clearEvent()
        // The barcode listener key is a random UUID per instance, so only this view model's
        // listener is removed.
        barcodeScannerSuccessListener.removeListener(BARCODE_CONFIRM_CODE)
        android.util.Log.d(PendingOrderVM::class.java.name, "clearEvent: ")
    }

    fun onHere() {
        sendOrderImHereStatus()
    }

    //< Beacon scanning >

    private val BARCODE_CONFIRM_CODE = UUID.randomUUID().toString()

    val isScanning = MutableLiveData(false)
    /**
     * Only a signal: this class never binds the BeaconManager itself. True is posted only by
     * startScan after the permission check, and false by unbindBeaconManager.
     */
    val bindBeaconManagerFlag = MutableLiveData<Boolean>().apply { value = false }
    val hasCoarseLocationPermissionFlag = MutableLiveData<Boolean>().apply { value = false }
    val askForCoarseLocationPermissionAction = LiveEvent<Boolean>()

    /* bluetooth */
    fun start() {
        // Stops the beacon scan whenever the adapter reports off; the subscription lives until
        // stop().
        bluetoothStateDisposable = bluetoothState.asFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it == BluetoothState.STATE_OFF) stopScan()
                }
    }

    val isScreenByTime = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Периодически проверяет, осталось ли до времени заказа не больше часа
     */
    fun observeScreenByTime() {
        // Ticks right away and then every 800 ms on RxJava's computation scheduler, which is why
        // checkScreenByTime uses postValue.
        compositeDisposable.add(
                Observable.interval(800, TimeUnit.MILLISECONDS)
                        .startWith(0L)
                        .doOnNext { checkScreenByTime() }
                        .subscribe()

        )
    }

    private fun checkScreenByTime() {
        val byTime = prefsManager.pendingOrdersTime().get().data.firstOrNull { it.id == param.orderItemModel.id }
        if (byTime != null) {
            // Whole minutes from now to the stored time, truncated: 60 min 59 s gives 60 and turns
            // the flag on, 61 min gives false, and a time already passed gives a negative count,
            // which also counts as true.
            val minutesToEnd = Minutes.minutesBetween(DateTime(), DateTime(byTime.byTime)).minutes
            isScreenByTime.postValue(minutesToEnd <= 60)
        } else {
            // Until an entry is stored, each tick starts another fetch.
            updateOrderTime()
        }
    }

    fun updateOrderTime() {
        // Requires a non-null order id; the callback runs on an io thread so the prefs write stays
        // off the main thread.
        compositeDisposable.add(
                pendingOrderInteractor.getOrderById(param.orderItemModel.id!!, this)
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            android.util.Log.d("TEST35", "$it")
                            val times = prefsManager.pendingOrdersTime().get()
                            val byTime = times.data.firstOrNull { it.id == param.orderItemModel.id }
                            // An order without an entry gets one, so the next tick finds its time.
                            byTime?.byTime = it.byTime
                            // An existing entry is mutated in place, then the whole list is saved.
                            if (byTime == null) times.data.add(OrderTimeItem(param.orderItemModel.id, it.byTime))
                            prefsManager.pendingOrdersTime().set(times)
                        }, { it.printStackTrace() })
        )
    }


    fun toggleScan() {
        // isScanning starts false, so the first toggle starts a scan.
        if (!isScanning.value!!) startScan() else stopScan()
    }

    fun startScan() {
        android.util.Log.d(PendingOrderVM::class.java.name, "startScan: ")
        // Without permission nothing is bound; onLocationPermissionGranted sets the flag and calls
        // startScan again.
        if (!hasCoarseLocationPermissionFlag.value!!) {
            askForCoarseLocationPermissionAction.postValue(true)
        } else {
            bindBeaconManagerFlag.postValue(true)
            isScanning.postValue(true)
        }
    }

    fun stopScan() {
        android.util.Log.d(PendingOrderVM::class.java.name, "stopScan: ")
        // The region is rebuilt with the same unique id and null identifiers as the one ranged in
        // onBeaconServiceConnect. stopScan does not clear isScanning; the timer's doAfterTerminate
        // or sendOrderImHereStatus does.
        beaconManager.removeRangeNotifier(rangeNotifier)
        beaconManager.stopRangingBeaconsInRegion(Region("ru.welratec.lunchbox", null, null, null))
        beaconManager.stopMonitoringBeaconsInRegion(Region("ru.welratec.lunchbox", null, null, null))
        unbindBeaconManager()
    }

    /**
     * Same teardown as stopScan, plus ending the Bluetooth state subscription opened by start().
     */
    fun stop() {
        beaconManager.removeRangeNotifier(rangeNotifier)
        beaconManager.stopRangingBeaconsInRegion(Region("ru.welratec.lunchbox", null, null, null))
        beaconManager.stopMonitoringBeaconsInRegion(Region("ru.welratec.lunchbox", null, null, null))
        unbindBeaconManager()
        bluetoothStateDisposable?.dispose()
    }

    fun unbindBeaconManager() {
        bindBeaconManagerFlag.postValue(false)
    }

    private val rangeNotifier = RangeNotifier { beacons, _ ->
        if (isScanning.value!!) {
            android.util.Log.d(
                    PendingOrderVM::class.java.name,
                    "onBeaconServiceConnect: $beacons"
            )
            checkRestaurantBeacon(beacons)
        }
    }

    fun onBeaconServiceConnect() {
        android.util.Log.d(PendingOrderVM::class.java.name, "onBeaconServiceConnect: ")
        // Auto-stop after beaconScanTimeout seconds: the single timer emission calls stopScan,
        // then completion posts isScanning false.
        beaconScanningTimer = Observable.timer(beaconScanTimeout, TimeUnit.SECONDS)
        bluetoothScanTimerDisposable = beaconScanningTimer
                .doOnNext {
                    stopScan()
                }
                .doAfterTerminate {
                    isScanning.postValue(false)
                }
                .doOnComplete {
                    android.util.Log.d(PendingOrderVM::class.java.name, "timer: ")
                }
                .subscribe()

        beaconManager.addRangeNotifier(rangeNotifier)

        try {
            // All identifiers are null, so the region matches every beacon; filtering happens in
            // checkRestaurantBeacon.
            beaconManager.startRangingBeaconsInRegion(
                    Region(
                            "ru.welratec.lunchbox",
                            null,
                            null,
                            null
                    )
            )
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    private fun checkRestaurantBeacon(beacons: Collection<Beacon>) {
        if (beacons.isEmpty()) return
        // Picks the first beacon whose id1 text equals the selected restaurant's beacon code; its
        // major and minor values are then checked by PrefsManager.
        val restaurantBeacon =
                beacons.firstOrNull { it.id1.toString() == prefsManager.selectedRestaurant.beaconCode }

        restaurantBeacon?.let {
            if (prefsManager.checkRestaurantBeacon(
                            it.id1.toString(),
                            it.id2.toInt(),
                            it.id3.toInt()
                    )
            ) onRestaurantBeaconFound()
        }
    }

    private fun onRestaurantBeaconFound() {
        stopScan()
        // Non-null here because the range notifier is added only after the timer exists. Disposing
        // skips the timer's doAfterTerminate, so isScanning is left to sendOrderImHereStatus.
        bluetoothScanTimerDisposable!!.dispose()
        sendOrderImHereStatus()
    }


    fun onLocationPermissionGranted() {
        // Set synchronously with value so startScan reads true immediately.
        hasCoarseLocationPermissionFlag.value = true
        startScan()
    }

    /**
     * "Я на месте"
     * Отсылает статус на бек, что клиент пришел в ресторан забрать еду
     */
    private fun sendOrderImHereStatus() {
        // Shared by the button and beacon paths; isScanning is true while the request runs and
        // false after success or error, and errors are only printed.
        compositeDisposable.add(
                pendingOrderInteractor.sendOrderPickupStatus(param.orderItemModel.id!!, this)
                        .doOnSubscribe {
                            isScanning.postValue(true)
                        }
                        .doAfterTerminate {
                            isScanning.postValue(false)
                        }
                        .subscribe({
                        }, { it.printStackTrace() })
        )
    }

    private fun openWaitingScreen() {
        coordinatorRouter.sendEvent(PendingOrderContainerView.Events.OnOrderPreparing(param.orderItemModel))
    }


    //=====================================================================================/
    //< Adapter >
    val orderProducts: LiveData<List<IListItem>> = Transformations.map(orderModel) {
        // A null product list yields an empty list; otherwise the product rows are followed by one
        // total row built from totalSum.
        return@map it.products?.let { products ->
            return@let ArrayList<IListItem>().apply {
                addAll(CatalogProductMenuItemViewModel.convert(products))
                add(BasketTotalInfoViewModel(0, it.totalSum, true))
            }
        } ?: ArrayList()
    }
}
