/*
 * Declares a closed set of events, each a subtype of CoordinatorEvent, whose instances carry the
 * arguments a handler needs for one screen change or outside action. Cases without arguments are
 * singleton objects and the rest are data classes, so events compare by their fields. A `when`
 * over RootEvents can be checked by the compiler for exhaustiveness.
 */
package ru.welratec.lunchbox.app.root

import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.data.models.classes.AddressItem
import ru.welratec.lunchbox.data.models.classes.ComboProductItem
import ru.welratec.lunchbox.data.models.classes.MenuCategory
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel
import ru.welratec.lunchbox.data.models.classes.cards.TransactionModel3ds
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductItemModel
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.server.response.order.rating.OrderRatingModel

/**
 * Because the class is sealed, adding a case makes every exhaustive `when` over RootEvents that
 * lacks a branch for it fail to compile.
 */
sealed class RootEvents : CoordinatorEvent() {

    /**
     * id is nullable, so a handler must cope with a missing id while action is always present.
     */
    data class OpenHome(val id: Int?, val action: HomeView.OpenAction) : RootEvents()

    data class OpenAchievementReceived(val achievementId: Int) : RootEvents()

    data class RestaurantSelectedEvent(val restaurantItem: AddressItem) : RootEvents()

    data class OpenProductEvent(val product: CatalogProductItemModel) : RootEvents()

    data class OpenOrderHistoryItemEvent(val orderHistoryItemVM: OrderHistoryListOrderItemViewModel) : RootEvents()

    data class OpenPromoActionEvent(val promoActionVM: PromoActionItemViewModel) : RootEvents()

    data class OpenPromoActionProductsEvent(val promoActionVM: PromoActionItemViewModel) : RootEvents()

    /**
     * Both the code string and the transaction model are required; neither can be null.
     */
    data class Open3DSScreen(val code: String, val transactionModel3ds: TransactionModel3ds): RootEvents()

    data class OpenBarcodeScannerScreen(val code: String): RootEvents()

    data class OpenQrProduceDetailedScreen(val product: ProductDetailModel): RootEvents()

    data class OpenOrderRatingEvent(val orderRatingModel: OrderRatingModel) : RootEvents()

    data class OpenProductFromComboEvent(val item: Int) : RootEvents()

    data class OpenRestaurantChooser(val restaurants: List<AddressItem>) : RootEvents()

    /**
     * Each object case is a single shared instance with no payload, so handlers match it by type
     * or identity.
     */
    object OpenBonusSystemScreen : RootEvents()

    /**
     * Has the same two fields as OpenReceipt. Data-class equality also requires the same class, so
     * the two are told apart only by type.
     */
    data class WebPageWithBack(val receiptUrl: String, val title: String) : RootEvents()

    data class OpenReceipt(val receiptUrl: String, val title: String) : RootEvents()

    data class WebBrowser(val site: String) : RootEvents()

    data class OpenMailScreen(val mail: String, val subject: String, val preMessage: String) : RootEvents()

    data class OpenMenu(val categories: List<MenuCategory>) : RootEvents()

    data class OpenComboDetailed(val combo: ComboProductItem, val combos: List<ProductDetailModel.RelativeModel>) : RootEvents()

    data class PhoneDial(val phoneNumber: String) : RootEvents()

    data class OpenPromoAchievementDetailScreen(val achievementModel: AchievementModel) : RootEvents()

    object OpenPromoCodeInputScreen : RootEvents()

    object OpenHistory: RootEvents()

    object OpenCatalogSearch : RootEvents()

    /**
     * The same event type covers both values of isReorder, so a handler must branch on the flag.
     */
    data class OpenBasket(val isReorder: Boolean): RootEvents()

    object OpenAuth: RootEvents()

    object OpenAboutApp: RootEvents()

    object OpenProfileLogin : RootEvents()

    object BackToMenu : RootEvents()

    object Finish : RootEvents()

    object Back : RootEvents()

}
