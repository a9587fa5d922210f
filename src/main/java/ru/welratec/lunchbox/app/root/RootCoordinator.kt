/*
 * Routes navigation events from the app's screens to a Cicerone Router, choosing the target screen
 * and the stack operation for each event. consumeEvent is the single entry point. Some branches
 * read or write PrefsManager state, namely the selected restaurant and the stored token, before or
 * while deciding where to go. Branches that show Home rebuild the whole back stack through
 * openHomeScreen. Other branches push, replace or pop screens so that Back behaves as each flow
 * expects.
 */
package ru.welratec.lunchbox.app.root

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentManager

import ru.welratec.lunchbox.app.auth.AuthContainerView
import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.app.neworder.container.OrderContainerView
import ru.welratec.lunchbox.app.order.pending.container.PendingOrderContainerView
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.screens.HomeScreens
import ru.welratec.lunchbox.navigation.screens.MainScreens
import ru.welratec.lunchbox.navigation.screens.OrderFlowScreens
import ru.welratec.lunchbox.navigation.screens.PendingOrderFlowScreens
import ru.welratec.lunchbox.navigation.screens.ProfileScreens
import ru.terrakok.cicerone.Router

class RootCoordinator(
    private val navigationRouter: Router, private val prefs: PrefsManager, private val context: Context,
        private val fragmentManager: FragmentManager
) : Coordinator {
    /**
     * Every event is logged first. The when has no else branch, so an event type not listed here
     * is logged and then ignored.
     */
    override fun consumeEvent(event: CoordinatorEvent) {
        Log.d(this::class.java.name, "consumeEvent: $event")
        when (event) {
            is HomeView.Events.OpenProfile -> {
                navigationRouter.replaceScreen(MainScreens.ProfileContainerScreen)
            }

            is RootEvents.WebBrowser -> {
                navigationRouter.navigateTo(MainScreens.WebBrowser(event.site))
            }

            is RootEvents.PhoneDial -> {
                navigationRouter.navigateTo(MainScreens.PhoneDial(event.phoneNumber))
            }

            is RootEvents.OpenReceipt -> {
                // exit pops the current screen before the receipt is pushed, so the receipt takes
                // that screen's place and Back skips it. WebPageWithBack below pushes the same
                // screen without popping, so Back returns to the screen that sent the event.
                navigationRouter.exit()
                navigationRouter.navigateTo(ProfileScreens.ReceiptWebScreen(event.receiptUrl, event.title))
            }

            is RootEvents.WebPageWithBack -> {
                navigationRouter.navigateTo(ProfileScreens.ReceiptWebScreen(event.receiptUrl, event.title))
            }

            is RootEvents.OpenRestaurantChooser -> {
                navigationRouter.navigateTo(MainScreens.RestaurantChooser(event.restaurants))
            }

            is RootEvents.OpenHome -> {
                // A stored id of -1 sends the user to the chooser holder as the only screen
                // instead of Home. Any other id opens Home with the event's id and action.
                if (prefs.selectedRestaurantId == -1) {
                    navigationRouter.newRootScreen(MainScreens.RestaurantChooserHolder)
                } else {
                    openHomeScreen(event.id, event.action)
                }
            }

            is RootEvents.OpenAuth -> {
                navigationRouter.navigateTo(MainScreens.AuthContainer(AuthContainerView.OpenActions.PROFILE))
            }

            is RootEvents.Finish -> {
                navigationRouter.exit()
            }

            is RootEvents.OpenProfileLogin -> {
                // An empty token is written before the stack is rebuilt. The new stack has Home
                // with no id and action NONE as its root and the profile container above it, so
                // Back from the profile lands on Home.
                prefs.token().set("")
                navigationRouter.newRootChain(
                    MainScreens.Home(null, HomeView.OpenAction.NONE),
                    MainScreens.ProfileContainerScreen
                )
            }

            is RootEvents.RestaurantSelectedEvent -> {
                // Both the id and the converted model are saved before Home is rebuilt. Later
                // branches read them from prefs, for example the OpenHome check above and
                // isTerminal in ChoosePaymentMethod.
                prefs.selectedRestaurantId = event.restaurantItem.id
                prefs.selectedRestaurant = RestaurantItemModel.convert(event.restaurantItem)
                openHomeScreen(null, HomeView.OpenAction.NONE) //ничего не открываем
            }

            is RootEvents.OpenMailScreen -> {
                navigationRouter.navigateTo(MainScreens.Email(event.mail, event.subject, event.preMessage))
            }

            is RootEvents.OpenMenu -> {
                navigationRouter.navigateTo(MainScreens.MenuScreen(event.categories))
            }

            is RootEvents.OpenComboDetailed -> {
                navigationRouter.navigateTo(MainScreens.ComboDetailedScreen(event.combo, event.combos))
            }

            is RootEvents.OpenProductEvent -> {
                navigationRouter.navigateTo(MainScreens.ProductScreen(event.product))
            }
            is RootEvents.OpenPromoActionEvent -> {
                navigationRouter.navigateTo(MainScreens.PromoActionScreen(event.promoActionVM))
            }

            is OrderContainerView.Events.ChoosePaymentMethod -> {
                // The payment methods are passed as a mutable list built by toMutableList. The
                // terminal flag comes from the saved restaurant, not from the event.
                navigationRouter.navigateTo(
                    OrderFlowScreens.PaymentMethodScreen(
                        event.payMethods.toMutableList(),
                        event.profileMode,
                        prefs.selectedRestaurant.isTerminal
                    )
                )
            }

            is OrderContainerView.Events.ChooseOrderTime -> {
                navigationRouter.navigateTo(OrderFlowScreens.OrderTimePickerScreen)
            }

            is PendingOrderContainerView.Events.OnTerminalPayment -> {
                navigationRouter.navigateTo(PendingOrderFlowScreens.TerminalPaymentScreen(event.orderItemModel))
            }

            is OrderContainerView.Events.ShowOrderAfterPayment -> {
                // This clears the stack and makes Home, opened on the order, the only screen.
                openHomeScreen(event.orderId, HomeView.OpenAction.OPEN_ORDER)
            }

            is OrderContainerView.Events.ShowOrderAfterPayment2 -> {
                // Unlike ShowOrderAfterPayment, this returns to a Home screen already in the stack
                // instead of building a new root.
                navigationRouter.backTo(MainScreens.Home(event.orderId, HomeView.OpenAction.OPEN_ORDER))
            }

            is RootEvents.OpenOrderHistoryItemEvent -> {
                navigationRouter.navigateTo(MainScreens.OrderHistoryItemScreen(event.orderHistoryItemVM))
            }

            is RootEvents.OpenQrProduceDetailedScreen -> {
                navigationRouter.navigateTo(HomeScreens.QrProductDetailScreen(event.product))
            }

            is RootEvents.OpenBasket -> {
                // Without a token the auth container opens with BASKET. After login,
                // UserAuthorized then routes the user back to the order container.
                if (prefs.hasToken()) {
                    navigationRouter.navigateTo(MainScreens.OrderContainer(event.isReorder))
                } else {
                    navigationRouter.navigateTo(MainScreens.AuthContainer(AuthContainerView.OpenActions.BASKET))
                }
            }

            is RootEvents.OpenBarcodeScannerScreen -> {
                navigationRouter.navigateTo(MainScreens.BarcodeScannerScreen(event.code))
            }

            is RootEvents.OpenOrderRatingEvent -> {
                navigationRouter.navigateTo(MainScreens.OrderRatingScreen(event.orderRatingModel))
            }

            is RootEvents.OpenAboutApp -> {
                navigationRouter.navigateTo(MainScreens.AboutAppScreen)
            }

            is RootEvents.OpenBonusSystemScreen -> {
                navigationRouter.navigateTo(MainScreens.BonusSystemScreen)
            }

            is RootEvents.OpenHistory -> {
                navigationRouter.navigateTo(MainScreens.OrderHistory)
            }

            is RootEvents.OpenAchievementReceived -> {
                // Without a token this event is dropped, and no auth screen is shown.
                if (prefs.hasToken()) {
                    navigationRouter.navigateTo(HomeScreens.AchievementReceivedScreen(event.achievementId))
                }
            }

            is RootEvents.OpenPromoAchievementDetailScreen -> {
                navigationRouter.navigateTo(MainScreens.PromoAchievementDetailScreen(event.achievementModel))
            }

            is RootEvents.OpenPromoCodeInputScreen -> {
                navigationRouter.navigateTo(MainScreens.PromoCodeInputScreen)
            }


            is AuthContainerView.Events.UserAuthorized -> {
                when (event.openAction) {
                    // exit removes the auth screen, so the order container opened next sits where
                    // auth was. It always opens with isReorder set to false, even if the first
                    // OpenBasket carried true.
                    AuthContainerView.OpenActions.BASKET -> {
                        navigationRouter.exit()
                        navigationRouter.navigateTo(MainScreens.OrderContainer(false))
                    }

                    AuthContainerView.OpenActions.PROFILE -> {
                        // backTo pops down to the profile container, and replaceScreen then swaps
                        // it for a fresh instance so that it opens in its logged-in state.
                        navigationRouter.backTo(MainScreens.ProfileContainerScreen)
                        navigationRouter.replaceScreen(MainScreens.ProfileContainerScreen)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Every path to Home that goes through here resets the back stack, so Home becomes the root
     * screen. The id and action are passed straight into the Home screen.
     */
    private fun openHomeScreen(id: Int?, action: HomeView.OpenAction) {
        navigationRouter.newRootScreen(MainScreens.Home(id, action))
    }
}
