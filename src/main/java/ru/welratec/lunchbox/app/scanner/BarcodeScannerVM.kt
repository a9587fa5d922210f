/*
 * Runs the barcode scanner screen. A scanned value goes to the shared success listener, tagged
 * with the request code from this screen's Param, and the repeat-scanning event is then set to
 * false so the view stops scanning. The back and invalid-token actions only send root events
 * through the coordinator router.
 */
package ru.welratec.lunchbox.app.scanner

import android.util.Log
import kotlin.Pair
import ru.welratec.lunchbox.app.root.RootEvents
import ru.welratec.lunchbox.base.viewmodel.BasePaginationViewModel
import ru.welratec.lunchbox.data.listeners.BarcodeScannerSuccessListener
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.lunchbox.util.livedata.LiveEvent

class BarcodeScannerVM(
    private val coordinatorRouter: CoordinatorRouter,
    private val prefsManager: PrefsManager,
    private val param: BarcodeScannerView.Param,
    private val barcodeScannerSuccessListener: BarcodeScannerSuccessListener
) : BasePaginationViewModel() {

    val promocodeResultAlert = LiveEvent<Pair<String, String>>()
    /**
     * Starts as true so scanning is enabled when the screen opens; onBarcodeScanned posts false
     * once a result has been delivered.
     */
    val repeatScanningFlag = LiveEvent<Boolean>().apply { setValue(true) }

    fun backButton() {
        coordinatorRouter.sendEvent(RootEvents.Finish)
    }

    override fun clearEvent() {
        super.clearEvent()
        Log.d(this::class.java.name, "clearEvent: ")
    }

    fun onInvalidToken() {
        coordinatorRouter.sendEvent(RootEvents.OpenProfileLogin)
    }

    fun onBarcodeScanned(rawQrCodeValue: String) {
        barcodeScannerSuccessListener.sendResult(
            param.code,
            BarcodeScannerView.BarCodeScannerSuccessResultModel(
                rawQrCodeValue
            )
        )
        repeatScanningFlag.postValue(false)
    }
}
