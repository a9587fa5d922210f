/*
 * Defines the app's navigation targets for the Cicerone router, each as a SupportAppScreen subtype
 * nested in one object. Screens that open another activity or app override getActivityIntent, and
 * in-app screens override getFragment, building a view and passing arguments through that view's
 * Param type. Screens with arguments are data classes holding them until the navigator asks for
 * the intent or fragment. Screens without arguments are singleton objects, yet each getFragment
 * call still creates a new fragment.
 */
package ru.welratec.lunchbox.navigation.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.jetbrains.anko.internals.AnkoInternals
import ru.welratec.lunchbox.app.about.AboutAppView
import ru.welratec.lunchbox.app.auth.AuthContainerView
import ru.welratec.lunchbox.app.categorychooser.CategoryChooserView
import ru.welratec.lunchbox.app.combodetailed.ComboDetailedView
import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.neworder.container.OrderContainerView
import ru.welratec.lunchbox.app.order.history.historyitem.OrderHistoryItemScreenView
import ru.welratec.lunchbox.app.order.history.historylist.OrderHistoryListView
import ru.welratec.lunchbox.app.order.rating.OrderRatingView
import ru.welratec.lunchbox.app.product.ProductScreenView
import ru.welratec.lunchbox.app.profile.bonussystem.achievementdetail.PromoAchievementDetailScreenView
import ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenView
import ru.welratec.lunchbox.app.profile.bonussystem.screen.BonusSystemView
import ru.welratec.lunchbox.app.profile.container.ProfileContainerView
import ru.welratec.lunchbox.app.profile.screen.ProfileView
import ru.welratec.lunchbox.app.profilelogin.ProfileLoginView
import ru.welratec.lunchbox.app.promoaction.card.PromoActionScreenView
import ru.welratec.lunchbox.app.restaurant.main.RestaurantChooserHolderView
import ru.welratec.lunchbox.app.restaurantchooser.RestaurantChooserView
import ru.welratec.lunchbox.app.root.RootView
import ru.welratec.lunchbox.app.scanner.BarcodeScannerView
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.data.models.classes.ComboProductItem
import ru.welratec.lunchbox.data.models.classes.MenuCategory
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductItemModel
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingModel
import ru.welratec.lunchbox.ext.createFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Callers pass instances such as MainScreens.Home(...) or MainScreens.ProfileScreen to the router,
 * which hands them to the navigator.
 */
object MainScreens {

    /**
     * Overrides neither getActivityIntent nor getFragment, so SupportAppScreen's default null
     * results apply and site is only held as a property.
     */
    data class WebBrowser(
        val site: String
    ) : SupportAppScreen() {}

    /**
     * Like WebBrowser, this screen only stores its three strings and keeps the default null intent
     * and fragment.
     */
    data class Email(
        val mail: String,
        val subject: String,
        val startMessage: String
    ) : SupportAppScreen() {}

    /**
     * Starts RootView as an activity rather than a fragment; pushData may be null.
     */
    data class Root(public val pushData: String?) : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent {
            // An empty pair array gives an explicit intent for RootView with no extras yet.
            val mIntent = AnkoInternals.createIntent(context, RootView::class.java, arrayOf())
            // The extra is added only when pushData is non-null, so a null value leaves the intent
            // without a "data" key rather than storing null under it.
            pushData?.run { mIntent.putExtra("data", this) }
            return mIntent
        }
    }

    // Звонилка
    data class PhoneDial(val phoneNumber: String) : SupportAppScreen() {
        /**
         * ACTION_DIAL only opens the dialer with the number filled in and places no call; for
         * example "123" becomes the Uri "tel:123".
         */
        override fun getActivityIntent(context: Context) =
            Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phoneNumber))
    }

    /**
     * Both a possibly null orderId and the open action go into HomeView.Param, so HomeView
     * receives them together.
     */
    data class Home(val orderId: Int?, val action: HomeView.OpenAction) : SupportAppScreen() {
        override fun getFragment() = HomeView.newInstance(HomeView.Param(orderId,action))
    }

    object ProfileContainerScreen : SupportAppScreen() {
        override fun getFragment() = ProfileContainerView.newInstance()
    }

    object ProfileScreen : SupportAppScreen() {
        override fun getFragment() = ProfileView.newInstance()
    }

    object ProfileLogin : SupportAppScreen() {
        override fun getFragment() = ProfileLoginView.newInstance()
    }

    object AboutAppScreen : SupportAppScreen() {
        override fun getFragment() = AboutAppView.newInstance()
    }

    data class AuthContainer(val action: AuthContainerView.OpenActions) : SupportAppScreen() {
        /**
         * createFragment is typed by the view class and its Param class, so the Param built here
         * must match the view named in the first type argument.
         */
        override fun getFragment() = createFragment<AuthContainerView, AuthContainerView.Param>(AuthContainerView.Param(action))
    }

    /**
     * isReorder goes unchanged into OrderContainerView.Param.
     */
    data class OrderContainer(val isReorder: Boolean) : SupportAppScreen() {
        override fun getFragment() = createFragment<OrderContainerView, OrderContainerView.Param>(OrderContainerView.Param(isReorder))
    }

    object RestaurantChooserHolder : SupportAppScreen() {
        override fun getFragment() = RestaurantChooserHolderView.newInstance()
    }

    /**
     * The address list is handed to the chooser's Param as it is.
     */
    data class RestaurantChooser(val restaurants: List<AddressItem>) : SupportAppScreen() {
        override fun getFragment() =
            createFragment<RestaurantChooserView, RestaurantChooserView.Param>(RestaurantChooserView.Param(restaurants))
    }

    /**
     * Always passes false to BonusSystemView.Param, so this screen cannot open the view with true.
     */
    object BonusSystemScreen : SupportAppScreen() {
        override fun getFragment() =
            createFragment<BonusSystemView, BonusSystemView.Param>(BonusSystemView.Param(false))
    }

    /**
     * Builds the view through its own newInstance instead of createFragment, again always with
     * false in its Param.
     */
    object PromoCodeInputScreen : SupportAppScreen() {
        override fun getFragment() =
            PromoCodeInputScreenView.newInstance(PromoCodeInputScreenView.Param(false))
    }

    /**
     * The category list reaches CategoryChooserView through its Param.
     */
    data class MenuScreen(val menu: List<MenuCategory>) : SupportAppScreen() {
        override fun getFragment() = createFragment<CategoryChooserView, CategoryChooserView.Param>(CategoryChooserView.Param(menu))
    }

    /**
     * Carries the chosen combo together with its related models, and both go into one Param.
     */
    data class ComboDetailedScreen(val combo: ComboProductItem, val combos: List<ProductDetailModel.RelativeModel>):
        SupportAppScreen() {
        override fun getFragment() = createFragment<ComboDetailedView, ComboDetailedView.Param>(ComboDetailedView.Param(combo, combos))
    }

    /**
     * The code string is forwarded to the scanner view's Param.
     */
    data class BarcodeScannerScreen(val code: String) : SupportAppScreen() {
        override fun getFragment() = createFragment<BarcodeScannerView, BarcodeScannerView.Param>(BarcodeScannerView.Param(code))
    }

    /**
     * Always opens the history list with false in its Param.
     */
    object OrderHistory : SupportAppScreen() {
        override fun getFragment() =
            createFragment<OrderHistoryListView, OrderHistoryListView.Param>(OrderHistoryListView.Param(false))
    }

    /**
     * The catalog item is passed whole to ProductScreenView.
     */
    data class ProductScreen(val product: CatalogProductItemModel) : SupportAppScreen() {
        override fun getFragment() = createFragment<ProductScreenView, ProductScreenView.Param>(ProductScreenView.Param(product))
    }

    /**
     * The rating model goes unchanged into OrderRatingView.Param.
     */
    data class OrderRatingScreen(val orderRatingModel: OrderRatingModel) :
        SupportAppScreen() {
        override fun getFragment() =
            createFragment<OrderRatingView, OrderRatingView.Param>(OrderRatingView.Param(orderRatingModel))
    }

    /**
     * The history item view model is forwarded to the detail view that shows that order.
     */
    data class OrderHistoryItemScreen(val orderHistoryItemVM: OrderHistoryListOrderItemViewModel) :
        SupportAppScreen() {
        override fun getFragment() =
            createFragment<OrderHistoryItemScreenView, OrderHistoryItemScreenView.Param>(OrderHistoryItemScreenView.Param(orderHistoryItemVM))
    }
    /**
     * The promo action view model goes unchanged into PromoActionScreenView.Param.
     */
    data class PromoActionScreen(val promoActionVM: PromoActionItemViewModel): SupportAppScreen() {
        override fun getFragment() =
            createFragment<PromoActionScreenView, PromoActionScreenView.Param>(PromoActionScreenView.Param(promoActionVM))
    }
    /**
     * The achievement model goes unchanged into the detail view's Param.
     */
    data class PromoAchievementDetailScreen(val achievementModel: AchievementModel): SupportAppScreen() {
        override fun getFragment() =
            createFragment<PromoAchievementDetailScreenView, PromoAchievementDetailScreenView.Param>(PromoAchievementDetailScreenView.Param(achievementModel))
    }
}
