/*
 * Defines the Cicerone screens for the profile area. Adding a card uses a singleton object and the
 * view's own factory. The receipt screen creates its view reflectively and passes its URL and
 * title as a Param under "param", with a random "CONTAINER_UUID".
 */
package ru.welratec.lunchbox.navigation.screens

import androidx.core.os.bundleOf
import java.util.UUID
import ru.welratec.lunchbox.app.order.history.receipt.ReceiptScreenView
import ru.welratec.lunchbox.app.profile.cards.add.ProfileAddCardView
import ru.terrakok.cicerone.android.support.SupportAppScreen

object ProfileScreens {

    object ProfileAddCardScreen : SupportAppScreen() {
        override fun getFragment() = ProfileAddCardView.newInstance()
    }

    data class ReceiptWebScreen(
        val receiptUrl: String,
        val title: String) : SupportAppScreen() {
        override fun getFragment() =
            ReceiptScreenView::class.java.newInstance().apply {
                arguments = bundleOf("param" to ReceiptScreenView.Param(receiptUrl, title)).apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }
    }

}
