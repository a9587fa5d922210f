/*
 * Describes the home-flow screens that Cicerone turns into fragments. Apart from the catalog, each
 * screen builds its fragment the same way: it creates the view through its no-argument constructor
 * and puts the screen's fields into a Param stored under "param". It also adds a fresh random UUID
 * under "CONTAINER_UUID" and sets the bundle as the fragment's arguments. Being data classes,
 * screens with equal fields compare equal.
 */
package ru.welratec.lunchbox.navigation.screens

import androidx.core.os.bundleOf
import ru.welratec.lunchbox.app.achievementreceived.AchievementReceivedView
import ru.welratec.lunchbox.app.catalog.CatalogView
import ru.welratec.lunchbox.app.categorydetail.CatalogDetailedView
import ru.welratec.lunchbox.app.combodetailedpage.ComboDetailedPageView
import ru.welratec.lunchbox.app.order.container.OrderPagerView
import ru.welratec.lunchbox.app.order.pending.container.PendingOrderContainerView
import ru.welratec.lunchbox.app.qrproductdetailed.QrProductDetailedView
import ru.welratec.lunchbox.data.models.classes.ProductDetailItem
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.data.models.classes.order.OrderItemModel
import ru.terrakok.cicerone.android.support.SupportAppScreen
import java.util.UUID

object HomeScreens {
    /**
     * A single shared instance; its fragment comes from the view's own factory, so no "param" or
     * "CONTAINER_UUID" entry is added here.
     */
    object CatalogScreen : SupportAppScreen() {
        override fun getFragment(): CatalogView = CatalogView.newInstance()
    }

    data class PendingOrderContainerScreen(
        val code: String,
        val orderItemModel: OrderItemModel
    ) : SupportAppScreen() {
        override fun getFragment(): PendingOrderContainerView {
            // bundleOf only accepts values a Bundle can hold, such as Parcelable or Serializable;
            // if Param is neither, it throws IllegalArgumentException when the fragment is built.
            val param = "param" to PendingOrderContainerView.Param(code, orderItemModel)
            // Class.newInstance needs an accessible no-argument constructor on the view, and
            // throws at runtime without one.
            val fragment = PendingOrderContainerView::class.java.newInstance()
            val bundle = bundleOf(param)
            // Every created fragment gets its own container id
            bundle.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A null orderId is passed into Param unchanged.
     */
    data class OrdersPagerScreen(
            val orderId: Int?
    ) : SupportAppScreen() {
        override fun getFragment(): OrderPagerView {
            val param = "param" to OrderPagerView.Param(orderId)
            val fragment = OrderPagerView::class.java.newInstance()
            val bundle = bundleOf(param)
            // A new UUID is drawn on every call, so asking the same screen twice yields two
            // fragments with different container ids.
            bundle.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    data class CategoryDetailScreen(val product: ProductDetailItem) :
        SupportAppScreen() {
        override fun getFragment(): CatalogDetailedView {
            val param = "param" to CatalogDetailedView.Param(product)
            val fragment = CatalogDetailedView::class.java.newInstance()
            val bundle = bundleOf(param)
            bundle.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    data class QrProductDetailScreen(val product: ProductDetailModel) :
        SupportAppScreen() {
        override fun getFragment(): QrProductDetailedView {
            val param = "param" to QrProductDetailedView.Param(product)
            val fragment = QrProductDetailedView::class.java.newInstance()
            val bundle = bundleOf(param)
            bundle.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The achievement is passed only as its Int id; the fragment receives nothing else about it.
     */
    data class AchievementReceivedScreen(val achievementId: Int) :
        SupportAppScreen() {
        override fun getFragment(): AchievementReceivedView {
            val param = "param" to AchievementReceivedView.Param(achievementId)
            val fragment = AchievementReceivedView::class.java.newInstance()
            val bundle = bundleOf(param)
            bundle.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Carries a RelativeModel nested in ProductDetailModel rather than a whole ProductDetailModel
     * as QrProductDetailScreen does.
     */
    data class ComboDetailedPageScreen(val combo: ProductDetailModel.RelativeModel) :
        SupportAppScreen() {
        override fun getFragment(): ComboDetailedPageView {
            val param = "param" to ComboDetailedPageView.Param(combo)
            val fragment = ComboDetailedPageView::class.java.newInstance()
            val bundle = bundleOf(param)
            bundle.putString("CONTAINER_UUID", UUID.randomUUID().toString())
            fragment.arguments = bundle
            return fragment
        }
    }
}
