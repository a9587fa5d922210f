/*
 * Contract for a home page screen that supplies an integer order id.
 */
package ru.welratec.lunchbox.data.models.intefaces

interface IHomePageScreen {
    fun orderId(): Int
}
