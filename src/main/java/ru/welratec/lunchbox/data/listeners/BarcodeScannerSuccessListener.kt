package ru.welratec.lunchbox.data.listeners

import ru.welratec.lunchbox.app.scanner.BarcodeScannerView
import ru.welratec.lunchbox.data.listeners.base.BaseResultListener

/**
 * Loosely coupled listener for barcode scanner view
 *
 * Use: pass instance listener of this class to all fragments/activities bound with each other
 *  to pass info from one to another.
 *
 * See [BarcodeScannerView]
 */
class BarcodeScannerSuccessListener :
    BaseResultListener<BarcodeScannerView.BarCodeScannerSuccessResultModel>()
