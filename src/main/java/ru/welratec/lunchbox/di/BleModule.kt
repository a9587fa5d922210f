/*
 * Kodein module that supplies Bluetooth and beacon scanning services built from the given context.
 * The adapter is wrapped in an Optional, so devices without Bluetooth get an absent value rather
 * than null. The BeaconManager is given parsers for the two layout strings declared at the top.
 * Both bindings are singletons, so the service lookup and the parser registration run only once,
 * on the first retrieval.
 */
package ru.welratec.lunchbox.di

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

import com.google.common.base.Optional

import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

fun bleDiModule(context: Context): Kodein.Module {
    // Layout strings are handed to BeaconParser unchanged.
    val iBeaconLayout = "m:0-3=4c000215,i:4-19,i:20-21,i:22-23,p:24-24"
    val altBeaconLayout =
        "m:2-3=beac,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"
    return Kodein.Module("bleDiModule") {
        bind<Optional<BluetoothAdapter>>(tag = "BluetoothAdapter") with singleton {
            val bm = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            // A missing adapter means the device has no Bluetooth, so an absent Optional is
            // returned.
            if (bm.adapter != null) {
                Optional.of(bm.adapter)
            } else {
                Optional.absent<BluetoothAdapter>()
            }
        }
        bind<BeaconManager>(tag = "beaconManager") with singleton {
            val beaconManager =
                BeaconManager.getInstanceForApplication(context)
            // Parsers are added to the manager's own list, so every user of the manager gets both
            // layouts.
            beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout(iBeaconLayout))
            beaconManager.beaconParsers.add(BeaconParser().setBeaconLayout(altBeaconLayout))
            beaconManager
        }
    }
}
