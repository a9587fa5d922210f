/*
 * Turns the system's Bluetooth state broadcasts into a Flowable of BluetoothState.
 */
package ru.welratec.lunchbox.data.managers

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import ru.welratec.lunchbox.data.models.enums.BluetoothState

/**
 * Reports the Bluetooth adapter's state changes; a device without an adapter reports none.
 */
class BleManager(private val bluetoothAdapter: BluetoothAdapter?, private val context: Context) {

    fun asFlowable(): Flowable<BluetoothState> {
        // With no adapter, the Flowable completes at once without items.
        if (bluetoothAdapter == null) return Flowable.empty()
        // Each subscription registers its own receiver. The current state is never read, so
        // nothing is emitted until it changes. LATEST keeps only the newest state for a subscriber
        // that falls behind.
        return Flowable.create({ emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Any other value is ignored, including the ERROR default used when the extra
                    // is missing.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_OFF -> emitter.onNext(BluetoothState.STATE_OFF)
                        BluetoothAdapter.STATE_TURNING_OFF -> emitter.onNext(BluetoothState.STATE_TURNING_OFF)
                        BluetoothAdapter.STATE_ON -> emitter.onNext(BluetoothState.STATE_ON)
                        BluetoothAdapter.STATE_TURNING_ON -> emitter.onNext(BluetoothState.STATE_TURNING_ON)
                    }
                }
            }
            context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            // Unregistered when the subscriber disposes.
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        }, BackpressureStrategy.LATEST)
    }
}
