/*
 * Four Bluetooth adapter states, including the two transitional ones.
 */
package ru.welratec.lunchbox.data.models.enums

enum class BluetoothState { STATE_OFF, STATE_TURNING_OFF, STATE_ON, STATE_TURNING_ON }
