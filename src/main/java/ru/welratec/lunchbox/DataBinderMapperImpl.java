/*
 * Maps layout ids and layout tag strings to binding classes for 106 bound layouts, and maps
 * numeric binding-variable ids to their names. A caller passes a layout id to getDataBinder. The
 * method turns it into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP and switches on
 * that number. It then checks the root view's tag against the one string that layout accepts and
 * constructs the matching BindingImpl. getLayoutId goes the other way, from a tag string to a
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three
 * tables are static and are filled in static initializers; the methods shown only read them.
 * collectDependencies returns one further mapper, taken from the base adapters library.
 */
package ru.welratec.lunchbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.welratec.lunchbox.databinding.BottomSheetPriceBindingImpl;
import ru.welratec.lunchbox.databinding.ComponentProductCardPriceCountViewBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemAchievementBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemAddressBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemBasketPaymentMethodBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemBasketPointsInfoBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemBasketProductBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemBasketRecomProductBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemBasketRecommendedProductsBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemBasketServingChoiceBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemCatalogCategoryMenuBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemCategoryBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemComboProductBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemComboProductTitleBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemHistoryOrderBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemHistoryOrderDateBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemHistoryOrderTimeBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemMainRestaurantChooserBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemOrderProductBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemOrderTotalBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsAddCardBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsCardBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsGooglePayBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsHeaderBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemPaymentMethodsTerminalBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProductCardLargeBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProductCardMiddleBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProductCardSmallBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProductCardSmallFirstBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProductCardsLargeBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProductCardsMiddleBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProductCardsSmallBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProfileAddCardBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProfileCardBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemProfileRestaurantChooserBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemPromoActionBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemPromoProductBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemRestaurantAddressBindingImpl;
import ru.welratec.lunchbox.databinding.ListItemReviewOptionBindingImpl;
import ru.welratec.lunchbox.databinding.RestaurantClosedBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarComboDetailedBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarForBasketBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarForHomeBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarForOrderRatingBindingImpl;
import ru.welratec.lunchbox.databinding.Toolbarfor3dSecureBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarforAchievementReceivedBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarforAuthCodeInputBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarforAuthNameInputBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarforAuthPhoneInputBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarforMainRestaurantChooserBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarforOrderReceiptBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarforProfileCardAddBindingImpl;
import ru.welratec.lunchbox.databinding.ToolbarforProfileLoginBindingImpl;
import ru.welratec.lunchbox.databinding.View3dsBindingImpl;
import ru.welratec.lunchbox.databinding.ViewAboutAppBindingImpl;
import ru.welratec.lunchbox.databinding.ViewAchievementReceivedBindingImpl;
import ru.welratec.lunchbox.databinding.ViewAdminPickupOrderBindingImpl;
import ru.welratec.lunchbox.databinding.ViewAuthContainerBindingImpl;
import ru.welratec.lunchbox.databinding.ViewAuthNameInputBindingImpl;
import ru.welratec.lunchbox.databinding.ViewBarcodeScannerBindingImpl;
import ru.welratec.lunchbox.databinding.ViewBasketBindingImpl;
import ru.welratec.lunchbox.databinding.ViewCatalogBindingImpl;
import ru.welratec.lunchbox.databinding.ViewCatalogDetailedBindingImpl;
import ru.welratec.lunchbox.databinding.ViewCategoryChooserBindingImpl;
import ru.welratec.lunchbox.databinding.ViewCodeCheckBindingImpl;
import ru.welratec.lunchbox.databinding.ViewComboDetailedBindingImpl;
import ru.welratec.lunchbox.databinding.ViewComboDetailedPageBindingImpl;
import ru.welratec.lunchbox.databinding.ViewFailTerminalBindingImpl;
import ru.welratec.lunchbox.databinding.ViewFragmentContainerBindingImpl;
import ru.welratec.lunchbox.databinding.ViewHistoryOrderItemScreenBindingImpl;
import ru.welratec.lunchbox.databinding.ViewHomeBindingImpl;
import ru.welratec.lunchbox.databinding.ViewMainRestaurantChooserBindingImpl;
import ru.welratec.lunchbox.databinding.ViewNoOrdersPlaceholderBindingImpl;
import ru.welratec.lunchbox.databinding.ViewOrderContainerBindingImpl;
import ru.welratec.lunchbox.databinding.ViewOrderHistoryListBindingImpl;
import ru.welratec.lunchbox.databinding.ViewOrderOpenBoxBindingImpl;
import ru.welratec.lunchbox.databinding.ViewOrderPagerBindingImpl;
import ru.welratec.lunchbox.databinding.ViewOrderPaymentCardBindingImpl;
import ru.welratec.lunchbox.databinding.ViewOrderPaymentFailureBindingImpl;
import ru.welratec.lunchbox.databinding.ViewOrderPaymentSuccessBindingImpl;
import ru.welratec.lunchbox.databinding.ViewOrderRatingBindingImpl;
import ru.welratec.lunchbox.databinding.ViewOrderTimePickerBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPaymentMethodBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPendingOrderBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPendingOrderContainerBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPhoneInputBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPreparingOrderBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPreparingTerminalOrderBindingImpl;
import ru.welratec.lunchbox.databinding.ViewProductScreenBindingImpl;
import ru.welratec.lunchbox.databinding.ViewProfileBindingImpl;
import ru.welratec.lunchbox.databinding.ViewProfileCardAddBindingImpl;
import ru.welratec.lunchbox.databinding.ViewProfileContainerBindingImpl;
import ru.welratec.lunchbox.databinding.ViewProfileLoginBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPromoAchievementDetailScreenBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPromoActionScreenBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPromoCodeInputScreenBindingImpl;
import ru.welratec.lunchbox.databinding.ViewPromoScreenBindingImpl;
import ru.welratec.lunchbox.databinding.ViewQrProductDetailedBindingImpl;
import ru.welratec.lunchbox.databinding.ViewReceiptScreenBindingImpl;
import ru.welratec.lunchbox.databinding.ViewRestaurantChooserBindingImpl;
import ru.welratec.lunchbox.databinding.ViewSplashBindingImpl;
import ru.welratec.lunchbox.databinding.ViewTerminalOrderOpenBoxBindingImpl;
import ru.welratec.lunchbox.databinding.ViewTerminalPaymentBindingImpl;
import ru.welratec.lunchbox.databinding.ViewWaitForPickupBindingImpl;
import ru.welratec.lunchbox.databinding.ViewWaitForPickupTerminalBindingImpl;

/**
 * Overrides five methods of the library's DataBinderMapper. Every answer comes from fixed static
 * tables, so instances hold no state of their own and any two instances give the same results. A
 * bound layout is wired in four places that must agree: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder, and an
 * InnerLayoutIdLookup entry. If the table entry or the case is missing, getDataBinder returns null
 * for that layout. If the InnerLayoutIdLookup entry is missing, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. A constant of 0 would make its layout
   * unreachable. The numbers run from 1 to 106 in the alphabetical order of the layout names.
   * Since they are private and used only inside this class, they need only be distinct and
   * positive. Duplicate values would also fail to compile as switch case labels.
   */
  private static final int LAYOUT_COMPONENTPRODUCTCARDPRICECOUNTVIEW = 1;

  private static final int LAYOUT_LISTITEMACHIEVEMENT = 2;

  private static final int LAYOUT_LISTITEMADDRESS = 3;

  private static final int LAYOUT_LISTITEMBASKETPAYMENTMETHOD = 4;

  private static final int LAYOUT_LISTITEMBASKETPOINTSINFO = 5;

  private static final int LAYOUT_LISTITEMBASKETPRODUCT = 6;

  private static final int LAYOUT_LISTITEMBASKETRECOMPRODUCT = 7;

  private static final int LAYOUT_LISTITEMBASKETRECOMMENDEDPRODUCTS = 8;

  private static final int LAYOUT_LISTITEMBASKETSERVINGCHOICE = 9;

  private static final int LAYOUT_LISTITEMCATALOGCATEGORYMENU = 10;

  private static final int LAYOUT_LISTITEMCATEGORY = 11;

  private static final int LAYOUT_LISTITEMCOMBOPRODUCT = 12;

  private static final int LAYOUT_LISTITEMCOMBOPRODUCTTITLE = 13;

  private static final int LAYOUT_LISTITEMHISTORYORDER = 14;

  private static final int LAYOUT_LISTITEMHISTORYORDERDATE = 15;

  private static final int LAYOUT_LISTITEMHISTORYORDERTIME = 16;

  private static final int LAYOUT_LISTITEMMAINRESTAURANTCHOOSER = 17;

  private static final int LAYOUT_LISTITEMORDERPRODUCT = 18;

  private static final int LAYOUT_LISTITEMORDERTOTAL = 19;

  private static final int LAYOUT_LISTITEMPAYMENTMETHODSADDCARD = 20;

  private static final int LAYOUT_LISTITEMPAYMENTMETHODSCARD = 21;

  private static final int LAYOUT_LISTITEMPAYMENTMETHODSGOOGLEPAY = 22;

  private static final int LAYOUT_LISTITEMPAYMENTMETHODSHEADER = 23;

  private static final int LAYOUT_LISTITEMPAYMENTMETHODSTERMINAL = 24;

  private static final int LAYOUT_LISTITEMPRODUCTCARDLARGE = 25;

  private static final int LAYOUT_LISTITEMPRODUCTCARDMIDDLE = 26;

  private static final int LAYOUT_LISTITEMPRODUCTCARDSMALL = 27;

  private static final int LAYOUT_LISTITEMPRODUCTCARDSMALLFIRST = 28;

  private static final int LAYOUT_LISTITEMPRODUCTCARDSLARGE = 29;

  private static final int LAYOUT_LISTITEMPRODUCTCARDSMIDDLE = 30;

  private static final int LAYOUT_LISTITEMPRODUCTCARDSSMALL = 31;

  private static final int LAYOUT_LISTITEMPROFILEADDCARD = 32;

  private static final int LAYOUT_LISTITEMPROFILECARD = 33;

  private static final int LAYOUT_LISTITEMPROFILERESTAURANTCHOOSER = 34;

  private static final int LAYOUT_LISTITEMPROMOACTION = 35;

  private static final int LAYOUT_LISTITEMPROMOPRODUCT = 36;

  private static final int LAYOUT_LISTITEMRESTAURANTADDRESS = 37;

  private static final int LAYOUT_LISTITEMREVIEWOPTION = 38;

  /**
   * order_price_bottom_sheet is one of only two layouts outside the list_item_, toolbar_ and view_
   * prefixes; the other is component_product_card_price_count_view at 1. Its number, 39, is where
   * it sorts alphabetically: after the list_item_ entries, which end at 38, and before the
   * toolbar_ entries, which start at 40.
   */
  private static final int LAYOUT_ORDERPRICEBOTTOMSHEET = 39;

  /**
   * Numbers 40 to 53 cover the fourteen toolbar_for_ layouts. Their binding class names mix the
   * spellings Toolbarfor and ToolbarFor, and one is ToolbarComboDetailed, so the switch in
   * getDataBinder is where to read which class serves each layout.
   */
  private static final int LAYOUT_TOOLBARFOR3DSECURE = 40;

  private static final int LAYOUT_TOOLBARFORACHIEVEMENTRECEIVED = 41;

  private static final int LAYOUT_TOOLBARFORAUTHCODEINPUT = 42;

  private static final int LAYOUT_TOOLBARFORAUTHNAMEINPUT = 43;

  private static final int LAYOUT_TOOLBARFORAUTHPHONEINPUT = 44;

  private static final int LAYOUT_TOOLBARFORBASKETSCREEN = 45;

  private static final int LAYOUT_TOOLBARFORCARDADD = 46;

  private static final int LAYOUT_TOOLBARFORCOMBODETAILED = 47;

  private static final int LAYOUT_TOOLBARFORHOME = 48;

  private static final int LAYOUT_TOOLBARFORMAINRESTAURANTCHOOSER = 49;

  private static final int LAYOUT_TOOLBARFORORDERPAYMENTCARDSCREEN = 50;

  private static final int LAYOUT_TOOLBARFORORDERRATINGSCREEN = 51;

  private static final int LAYOUT_TOOLBARFORORDERRECEIPT = 52;

  private static final int LAYOUT_TOOLBARFORPROFILELOGIN = 53;

  /**
   * Numbers 54 to 106 cover the view_ layouts, the largest group with 53 entries. view_3ds comes
   * first because the digit 3 sorts before every letter.
   */
  private static final int LAYOUT_VIEW3DS = 54;

  private static final int LAYOUT_VIEWABOUTAPP = 55;

  private static final int LAYOUT_VIEWACHIEVEMENTRECEIVED = 56;

  private static final int LAYOUT_VIEWAUTHCONTAINER = 57;

  private static final int LAYOUT_VIEWAUTHNAMEINPUT = 58;

  private static final int LAYOUT_VIEWAUTHPHONEINPUT = 59;

  private static final int LAYOUT_VIEWBARCODESCANNER = 60;

  private static final int LAYOUT_VIEWBASKET = 61;

  private static final int LAYOUT_VIEWBONUESSYSTEM = 62;

  private static final int LAYOUT_VIEWCATALOG = 63;

  private static final int LAYOUT_VIEWCATALOGDETAILED = 64;

  private static final int LAYOUT_VIEWCATEGORYCHOOSER = 65;

  private static final int LAYOUT_VIEWCODECHECK = 66;

  private static final int LAYOUT_VIEWCOMBODETAILED = 67;

  private static final int LAYOUT_VIEWCOMBODETAILEDPAGE = 68;

  private static final int LAYOUT_VIEWFAILTERMINAL = 69;

  private static final int LAYOUT_VIEWHISTORYORDERITEMSCREEN = 70;

  private static final int LAYOUT_VIEWHOME = 71;

  private static final int LAYOUT_VIEWNOORDERSPLACEHOLDER = 72;

  private static final int LAYOUT_VIEWORDERADMINPICKUP = 73;

  private static final int LAYOUT_VIEWORDERCONTAINER = 74;

  private static final int LAYOUT_VIEWORDERHISTORYLIST = 75;

  private static final int LAYOUT_VIEWORDEROPENBOX = 76;

  private static final int LAYOUT_VIEWORDERPAGER = 77;

  private static final int LAYOUT_VIEWORDERPAYMENTCARD = 78;

  private static final int LAYOUT_VIEWORDERPAYMENTFAILURE = 79;

  private static final int LAYOUT_VIEWORDERPAYMENTSUCCESS = 80;

  private static final int LAYOUT_VIEWORDERPREPARING = 81;

  private static final int LAYOUT_VIEWORDERRATING = 82;

  private static final int LAYOUT_VIEWORDERTIMEPICKER = 83;

  private static final int LAYOUT_VIEWPAYMENTMETHOD = 84;

  private static final int LAYOUT_VIEWPENDINGORDER = 85;

  private static final int LAYOUT_VIEWPENDINGORDERCONTAINER = 86;

  private static final int LAYOUT_VIEWPRODUCTSCREEN = 87;

  private static final int LAYOUT_VIEWPROFILE = 88;

  private static final int LAYOUT_VIEWPROFILECARDADD = 89;

  private static final int LAYOUT_VIEWPROFILECONTAINER = 90;

  private static final int LAYOUT_VIEWPROFILELOGIN = 91;

  private static final int LAYOUT_VIEWPROMOACHIEVEMENTDETAILSCREEN = 92;

  private static final int LAYOUT_VIEWPROMOACTIONSCREEN = 93;

  private static final int LAYOUT_VIEWPROMOCODEINPUTSCREEN = 94;

  private static final int LAYOUT_VIEWQRPRODUCT = 95;

  private static final int LAYOUT_VIEWRECEIPTSCREEN = 96;

  private static final int LAYOUT_VIEWRESTAURANTCHOOSER = 97;

  private static final int LAYOUT_VIEWRESTAURANTCHOOSERHOLDER = 98;

  private static final int LAYOUT_VIEWRESTAURANTCLOSED = 99;

  private static final int LAYOUT_VIEWROOTCONTAINER = 100;

  private static final int LAYOUT_VIEWSPLASH = 101;

  private static final int LAYOUT_VIEWTERMINALORDEROPENBOX = 102;

  private static final int LAYOUT_VIEWTERMINALORDERPREPARING = 103;

  private static final int LAYOUT_VIEWTERMINALPAYMENT = 104;

  private static final int LAYOUT_VIEWWAITFORPICKUP = 105;

  /**
   * 106 is both the highest internal number and the count of bound layouts, which is why the
   * tables below are created with room for 106. A further layout would take 107, and those sizes
   * would then act only as starting capacities that grow on demand.
   */
  private static final int LAYOUT_VIEWWAITFORPICKUPTERMINAL = 106;

  /**
   * Keyed by layout id and valued by internal LAYOUT_ number. For example, get(R.layout.view_home)
   * gives 71, and the id of a layout with no binding here gives 0. The static block below fills
   * it. Because this declaration comes first in the text, the array already exists when the
   * block's puts run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // Runs once, when the class is initialized and before any of its methods can execute. It maps
    // each of the 106 layout ids to its internal number, in the same order as the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.component_product_card_price_count_view, LAYOUT_COMPONENTPRODUCTCARDPRICECOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_achievement, LAYOUT_LISTITEMACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_address, LAYOUT_LISTITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_basket_payment_method, LAYOUT_LISTITEMBASKETPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_basket_points_info, LAYOUT_LISTITEMBASKETPOINTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_basket_product, LAYOUT_LISTITEMBASKETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_basket_recom_product, LAYOUT_LISTITEMBASKETRECOMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_basket_recommended_products, LAYOUT_LISTITEMBASKETRECOMMENDEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_basket_serving_choice, LAYOUT_LISTITEMBASKETSERVINGCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_catalog_category_menu, LAYOUT_LISTITEMCATALOGCATEGORYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_combo_product, LAYOUT_LISTITEMCOMBOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_combo_product_title, LAYOUT_LISTITEMCOMBOPRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_history_order, LAYOUT_LISTITEMHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_history_order_date, LAYOUT_LISTITEMHISTORYORDERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_history_order_time, LAYOUT_LISTITEMHISTORYORDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_main_restaurant_chooser, LAYOUT_LISTITEMMAINRESTAURANTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_order_product, LAYOUT_LISTITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_order_total, LAYOUT_LISTITEMORDERTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_payment_methods_add_card, LAYOUT_LISTITEMPAYMENTMETHODSADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_payment_methods_card, LAYOUT_LISTITEMPAYMENTMETHODSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_payment_methods_google_pay, LAYOUT_LISTITEMPAYMENTMETHODSGOOGLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_payment_methods_header, LAYOUT_LISTITEMPAYMENTMETHODSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_payment_methods_terminal, LAYOUT_LISTITEMPAYMENTMETHODSTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_product_card_large, LAYOUT_LISTITEMPRODUCTCARDLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_product_card_middle, LAYOUT_LISTITEMPRODUCTCARDMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_product_card_small, LAYOUT_LISTITEMPRODUCTCARDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_product_card_small_first, LAYOUT_LISTITEMPRODUCTCARDSMALLFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_product_cards_large, LAYOUT_LISTITEMPRODUCTCARDSLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_product_cards_middle, LAYOUT_LISTITEMPRODUCTCARDSMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_product_cards_small, LAYOUT_LISTITEMPRODUCTCARDSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_profile_add_card, LAYOUT_LISTITEMPROFILEADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_profile_card, LAYOUT_LISTITEMPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_profile_restaurant_chooser, LAYOUT_LISTITEMPROFILERESTAURANTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_promo_action, LAYOUT_LISTITEMPROMOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_promo_product, LAYOUT_LISTITEMPROMOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_restaurant_address, LAYOUT_LISTITEMRESTAURANTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.list_item_review_option, LAYOUT_LISTITEMREVIEWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.order_price_bottom_sheet, LAYOUT_ORDERPRICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_3d_secure, LAYOUT_TOOLBARFOR3DSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_achievement_received, LAYOUT_TOOLBARFORACHIEVEMENTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_auth_code_input, LAYOUT_TOOLBARFORAUTHCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_auth_name_input, LAYOUT_TOOLBARFORAUTHNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_auth_phone_input, LAYOUT_TOOLBARFORAUTHPHONEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_basket_screen, LAYOUT_TOOLBARFORBASKETSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_card_add, LAYOUT_TOOLBARFORCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_combo_detailed, LAYOUT_TOOLBARFORCOMBODETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_home, LAYOUT_TOOLBARFORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_main_restaurant_chooser, LAYOUT_TOOLBARFORMAINRESTAURANTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_order_payment_card_screen, LAYOUT_TOOLBARFORORDERPAYMENTCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_order_rating_screen, LAYOUT_TOOLBARFORORDERRATINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_order_receipt, LAYOUT_TOOLBARFORORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.toolbar_for_profile_login, LAYOUT_TOOLBARFORPROFILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_3ds, LAYOUT_VIEW3DS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_about_app, LAYOUT_VIEWABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_achievement_received, LAYOUT_VIEWACHIEVEMENTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_auth_container, LAYOUT_VIEWAUTHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_auth_name_input, LAYOUT_VIEWAUTHNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_auth_phone_input, LAYOUT_VIEWAUTHPHONEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_barcode_scanner, LAYOUT_VIEWBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_basket, LAYOUT_VIEWBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_bonues_system, LAYOUT_VIEWBONUESSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_catalog, LAYOUT_VIEWCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_catalog_detailed, LAYOUT_VIEWCATALOGDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_category_chooser, LAYOUT_VIEWCATEGORYCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_code_check, LAYOUT_VIEWCODECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_combo_detailed, LAYOUT_VIEWCOMBODETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_combo_detailed_page, LAYOUT_VIEWCOMBODETAILEDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_fail_terminal, LAYOUT_VIEWFAILTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_history_order_item_screen, LAYOUT_VIEWHISTORYORDERITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_home, LAYOUT_VIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_no_orders_placeholder, LAYOUT_VIEWNOORDERSPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_admin_pickup, LAYOUT_VIEWORDERADMINPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_container, LAYOUT_VIEWORDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_history_list, LAYOUT_VIEWORDERHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_open_box, LAYOUT_VIEWORDEROPENBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_pager, LAYOUT_VIEWORDERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_payment_card, LAYOUT_VIEWORDERPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_payment_failure, LAYOUT_VIEWORDERPAYMENTFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_payment_success, LAYOUT_VIEWORDERPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_preparing, LAYOUT_VIEWORDERPREPARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_rating, LAYOUT_VIEWORDERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_order_timepicker, LAYOUT_VIEWORDERTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_payment_method, LAYOUT_VIEWPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_pending_order, LAYOUT_VIEWPENDINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_pending_order_container, LAYOUT_VIEWPENDINGORDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_product_screen, LAYOUT_VIEWPRODUCTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_profile, LAYOUT_VIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_profile_card_add, LAYOUT_VIEWPROFILECARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_profile_container, LAYOUT_VIEWPROFILECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_profile_login, LAYOUT_VIEWPROFILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_promo_achievement_detail_screen, LAYOUT_VIEWPROMOACHIEVEMENTDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_promo_action_screen, LAYOUT_VIEWPROMOACTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_promo_code_input_screen, LAYOUT_VIEWPROMOCODEINPUTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_qr_product, LAYOUT_VIEWQRPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_receipt_screen, LAYOUT_VIEWRECEIPTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_restaurant_chooser, LAYOUT_VIEWRESTAURANTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_restaurant_chooser_holder, LAYOUT_VIEWRESTAURANTCHOOSERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_restaurant_closed, LAYOUT_VIEWRESTAURANTCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_root_container, LAYOUT_VIEWROOTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_splash, LAYOUT_VIEWSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_terminal_order_open_box, LAYOUT_VIEWTERMINALORDEROPENBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_terminal_order_preparing, LAYOUT_VIEWTERMINALORDERPREPARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_terminal_payment, LAYOUT_VIEWTERMINALPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_wait_for_pickup, LAYOUT_VIEWWAITFORPICKUP);
    // Last entry. After this block, each internal number from 1 to 106 has exactly one layout id
    // pointing at it, so each switch case below can be reached by exactly one id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.welratec.lunchbox.R.layout.view_wait_for_pickup_terminal, LAYOUT_VIEWWAITFORPICKUPTERMINAL);
  }

  /**
   * Builds the binding for one inflated root view. If layoutId has no entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, it returns null. For a known layout it throws if the view has no
   * tag or the wrong tag, and otherwise returns a freshly constructed binding object; nothing is
   * cached between calls. The component argument is passed unchanged to whichever constructor is
   * chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the layout id into the range 1 to 106, with 0 for an id not in the table. For
    // example, R.layout.list_item_category gives 11, and an id for a layout with no binding here
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this mapper does not know the layout, so the method skips to return null instead
    // of throwing. The view is not touched on that path, so a null view with an unknown layout id
    // also returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. It is expected to be a string naming the source
      // layout, such as layout/view_home_0. Each case below compares it with the one string that
      // layout accepts, so a view from a different layout is caught before a binding class is
      // built on it. A null view throws NullPointerException here.
      final Object tag = view.getTag();
      // An untagged root view cannot be matched to any case. The method therefore stops with a
      // RuntimeException instead of picking a binding class from the layout id alone.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 106 cases have the same shape: compare the tag with one fixed string, return the new
      // binding on a match, and throw IllegalArgumentException otherwise. Every branch ends in
      // return or throw, so no case falls through to the next, and no break statements are needed.
      switch(localizedLayoutId) {
        // Internal number 1. Worked path: a view inflated from
        // component_product_card_price_count_view arrives with that layout's id. The lookup gives
        // 1, and this case matches the tag and builds
        // ComponentProductCardPriceCountViewBindingImpl with the given component.
        case  LAYOUT_COMPONENTPRODUCTCARDPRICECOUNTVIEW: {
          // The comparison is written as literal.equals(tag), so a tag of any type can be compared
          // without a cast. A non-string tag, or a string with a different suffix such as _1,
          // simply fails the match. Every case in this switch accepts only the _0 form of its
          // layout's tag.
          if ("layout/component_product_card_price_count_view_0".equals(tag)) {
            return new ComponentProductCardPriceCountViewBindingImpl(component, view);
          }
          // The message includes the received tag, so a log shows which layout the view actually
          // came from. For example, a list_item_address view passed with this layout's id produces
          // "Received: layout/list_item_address_0".
          throw new IllegalArgumentException("The tag for component_product_card_price_count_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACHIEVEMENT: {
          if ("layout/list_item_achievement_0".equals(tag)) {
            return new ListItemAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDRESS: {
          if ("layout/list_item_address_0".equals(tag)) {
            return new ListItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBASKETPAYMENTMETHOD: {
          if ("layout/list_item_basket_payment_method_0".equals(tag)) {
            return new ListItemBasketPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basket_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBASKETPOINTSINFO: {
          if ("layout/list_item_basket_points_info_0".equals(tag)) {
            return new ListItemBasketPointsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basket_points_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBASKETPRODUCT: {
          if ("layout/list_item_basket_product_0".equals(tag)) {
            return new ListItemBasketProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basket_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBASKETRECOMPRODUCT: {
          if ("layout/list_item_basket_recom_product_0".equals(tag)) {
            return new ListItemBasketRecomProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basket_recom_product is invalid. Received: " + tag);
        }
        // list_item_basket_recom_product (7) and list_item_basket_recommended_products (8) begin
        // with the same letters. Because the whole tag is compared with equals, neither layout's
        // tag can satisfy the other's case.
        case  LAYOUT_LISTITEMBASKETRECOMMENDEDPRODUCTS: {
          if ("layout/list_item_basket_recommended_products_0".equals(tag)) {
            return new ListItemBasketRecommendedProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basket_recommended_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBASKETSERVINGCHOICE: {
          if ("layout/list_item_basket_serving_choice_0".equals(tag)) {
            return new ListItemBasketServingChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_basket_serving_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATALOGCATEGORYMENU: {
          if ("layout/list_item_catalog_category_menu_0".equals(tag)) {
            return new ListItemCatalogCategoryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_catalog_category_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORY: {
          if ("layout/list_item_category_0".equals(tag)) {
            return new ListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOMBOPRODUCT: {
          if ("layout/list_item_combo_product_0".equals(tag)) {
            return new ListItemComboProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_combo_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOMBOPRODUCTTITLE: {
          if ("layout/list_item_combo_product_title_0".equals(tag)) {
            return new ListItemComboProductTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_combo_product_title is invalid. Received: " + tag);
        }
        // list_item_history_order, list_item_history_order_date and list_item_history_order_time
        // have three distinct tags. A view from list_item_history_order_date passed with the id of
        // list_item_history_order reaches this case, number 14, and throws here, because tags are
        // compared whole and not by prefix.
        case  LAYOUT_LISTITEMHISTORYORDER: {
          if ("layout/list_item_history_order_0".equals(tag)) {
            return new ListItemHistoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYORDERDATE: {
          if ("layout/list_item_history_order_date_0".equals(tag)) {
            return new ListItemHistoryOrderDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_order_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYORDERTIME: {
          if ("layout/list_item_history_order_time_0".equals(tag)) {
            return new ListItemHistoryOrderTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_order_time is invalid. Received: " + tag);
        }
        // list_item_main_restaurant_chooser (17) and list_item_profile_restaurant_chooser (34) are
        // separate layouts with separate binding classes. Each tag matches only its own case, so
        // the two views cannot be swapped between the two ids.
        case  LAYOUT_LISTITEMMAINRESTAURANTCHOOSER: {
          if ("layout/list_item_main_restaurant_chooser_0".equals(tag)) {
            return new ListItemMainRestaurantChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_restaurant_chooser is invalid. Received: " + tag);
        }
        // Worked example: a view tagged layout/list_item_order_product_0 and passed with its own
        // id reaches this case through internal number 18 and gets a
        // ListItemOrderProductBindingImpl. The same view passed with the id of
        // list_item_order_total lands in case 19 and throws, naming the received tag.
        case  LAYOUT_LISTITEMORDERPRODUCT: {
          if ("layout/list_item_order_product_0".equals(tag)) {
            return new ListItemOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERTOTAL: {
          if ("layout/list_item_order_total_0".equals(tag)) {
            return new ListItemOrderTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_total is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTMETHODSADDCARD: {
          if ("layout/list_item_payment_methods_add_card_0".equals(tag)) {
            return new ListItemPaymentMethodsAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_methods_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTMETHODSCARD: {
          if ("layout/list_item_payment_methods_card_0".equals(tag)) {
            return new ListItemPaymentMethodsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_methods_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTMETHODSGOOGLEPAY: {
          if ("layout/list_item_payment_methods_google_pay_0".equals(tag)) {
            return new ListItemPaymentMethodsGooglePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_methods_google_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTMETHODSHEADER: {
          if ("layout/list_item_payment_methods_header_0".equals(tag)) {
            return new ListItemPaymentMethodsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_methods_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTMETHODSTERMINAL: {
          if ("layout/list_item_payment_methods_terminal_0".equals(tag)) {
            return new ListItemPaymentMethodsTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_methods_terminal is invalid. Received: " + tag);
        }
        // Numbers 25 to 31 are seven product card layouts: card_large, card_middle, card_small,
        // card_small_first, cards_large, cards_middle and cards_small. Each has its own case and
        // binding class. card and cards differ by one letter, so a mix-up between them shows up as
        // the IllegalArgumentException in the case that was reached.
        case  LAYOUT_LISTITEMPRODUCTCARDLARGE: {
          if ("layout/list_item_product_card_large_0".equals(tag)) {
            return new ListItemProductCardLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_card_large is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTCARDMIDDLE: {
          if ("layout/list_item_product_card_middle_0".equals(tag)) {
            return new ListItemProductCardMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_card_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTCARDSMALL: {
          if ("layout/list_item_product_card_small_0".equals(tag)) {
            return new ListItemProductCardSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_card_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTCARDSMALLFIRST: {
          if ("layout/list_item_product_card_small_first_0".equals(tag)) {
            return new ListItemProductCardSmallFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_card_small_first is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTCARDSLARGE: {
          if ("layout/list_item_product_cards_large_0".equals(tag)) {
            return new ListItemProductCardsLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_cards_large is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTCARDSMIDDLE: {
          if ("layout/list_item_product_cards_middle_0".equals(tag)) {
            return new ListItemProductCardsMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_cards_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTCARDSSMALL: {
          if ("layout/list_item_product_cards_small_0".equals(tag)) {
            return new ListItemProductCardsSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_cards_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILEADDCARD: {
          if ("layout/list_item_profile_add_card_0".equals(tag)) {
            return new ListItemProfileAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILECARD: {
          if ("layout/list_item_profile_card_0".equals(tag)) {
            return new ListItemProfileCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILERESTAURANTCHOOSER: {
          if ("layout/list_item_profile_restaurant_chooser_0".equals(tag)) {
            return new ListItemProfileRestaurantChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_restaurant_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROMOACTION: {
          if ("layout/list_item_promo_action_0".equals(tag)) {
            return new ListItemPromoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_promo_action is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROMOPRODUCT: {
          if ("layout/list_item_promo_product_0".equals(tag)) {
            return new ListItemPromoProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_promo_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRESTAURANTADDRESS: {
          if ("layout/list_item_restaurant_address_0".equals(tag)) {
            return new ListItemRestaurantAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_restaurant_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREVIEWOPTION: {
          if ("layout/list_item_review_option_0".equals(tag)) {
            return new ListItemReviewOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_review_option is invalid. Received: " + tag);
        }
        // The layout order_price_bottom_sheet is bound by BottomSheetPriceBindingImpl, whose name
        // does not follow the layout name. A search by layout name will not find the class, so
        // this case is where the pairing is recorded.
        case  LAYOUT_ORDERPRICEBOTTOMSHEET: {
          if ("layout/order_price_bottom_sheet_0".equals(tag)) {
            return new BottomSheetPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_price_bottom_sheet is invalid. Received: " + tag);
        }
        // toolbar_for_3d_secure builds Toolbarfor3dSecureBindingImpl, with a lower-case f, while
        // toolbar_for_basket_screen further down builds ToolbarForBasketBindingImpl, with a
        // capital F and without Screen. The class for each toolbar layout has to be read from its
        // case rather than derived from the layout name.
        case  LAYOUT_TOOLBARFOR3DSECURE: {
          if ("layout/toolbar_for_3d_secure_0".equals(tag)) {
            return new Toolbarfor3dSecureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_3d_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORACHIEVEMENTRECEIVED: {
          if ("layout/toolbar_for_achievement_received_0".equals(tag)) {
            return new ToolbarforAchievementReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_achievement_received is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORAUTHCODEINPUT: {
          if ("layout/toolbar_for_auth_code_input_0".equals(tag)) {
            return new ToolbarforAuthCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_auth_code_input is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORAUTHNAMEINPUT: {
          if ("layout/toolbar_for_auth_name_input_0".equals(tag)) {
            return new ToolbarforAuthNameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_auth_name_input is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORAUTHPHONEINPUT: {
          if ("layout/toolbar_for_auth_phone_input_0".equals(tag)) {
            return new ToolbarforAuthPhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_auth_phone_input is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORBASKETSCREEN: {
          if ("layout/toolbar_for_basket_screen_0".equals(tag)) {
            return new ToolbarForBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_basket_screen is invalid. Received: " + tag);
        }
        // toolbar_for_card_add is bound by ToolbarforProfileCardAddBindingImpl, whose name adds
        // Profile. No case in this switch builds a class named after the layout alone.
        case  LAYOUT_TOOLBARFORCARDADD: {
          if ("layout/toolbar_for_card_add_0".equals(tag)) {
            return new ToolbarforProfileCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORCOMBODETAILED: {
          if ("layout/toolbar_for_combo_detailed_0".equals(tag)) {
            return new ToolbarComboDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_combo_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORHOME: {
          if ("layout/toolbar_for_home_0".equals(tag)) {
            return new ToolbarForHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORMAINRESTAURANTCHOOSER: {
          if ("layout/toolbar_for_main_restaurant_chooser_0".equals(tag)) {
            return new ToolbarforMainRestaurantChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_main_restaurant_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORORDERPAYMENTCARDSCREEN: {
          if ("layout/toolbar_for_order_payment_card_screen_0".equals(tag)) {
            return new ToolbarForOrderPaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_order_payment_card_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORORDERRATINGSCREEN: {
          if ("layout/toolbar_for_order_rating_screen_0".equals(tag)) {
            return new ToolbarForOrderRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_order_rating_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORORDERRECEIPT: {
          if ("layout/toolbar_for_order_receipt_0".equals(tag)) {
            return new ToolbarforOrderReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_order_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFORPROFILELOGIN: {
          if ("layout/toolbar_for_profile_login_0".equals(tag)) {
            return new ToolbarforProfileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_for_profile_login is invalid. Received: " + tag);
        }
        // Internal number 54, the first view_ case, because view_3ds sorts before every other
        // view_ layout name. Like the rest of its group, it builds a class starting with View.
        case  LAYOUT_VIEW3DS: {
          if ("layout/view_3ds_0".equals(tag)) {
            return new View3dsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_3ds is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWABOUTAPP: {
          if ("layout/view_about_app_0".equals(tag)) {
            return new ViewAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACHIEVEMENTRECEIVED: {
          if ("layout/view_achievement_received_0".equals(tag)) {
            return new ViewAchievementReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_achievement_received is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHCONTAINER: {
          if ("layout/view_auth_container_0".equals(tag)) {
            return new ViewAuthContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_auth_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTHNAMEINPUT: {
          if ("layout/view_auth_name_input_0".equals(tag)) {
            return new ViewAuthNameInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_auth_name_input is invalid. Received: " + tag);
        }
        // view_auth_phone_input is bound by ViewPhoneInputBindingImpl, which has no Auth in its
        // name. By contrast, view_auth_name_input just above builds ViewAuthNameInputBindingImpl.
        case  LAYOUT_VIEWAUTHPHONEINPUT: {
          if ("layout/view_auth_phone_input_0".equals(tag)) {
            return new ViewPhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_auth_phone_input is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBARCODESCANNER: {
          if ("layout/view_barcode_scanner_0".equals(tag)) {
            return new ViewBarcodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASKET: {
          if ("layout/view_basket_0".equals(tag)) {
            return new ViewBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_basket is invalid. Received: " + tag);
        }
        // view_bonues_system is bound by ViewPromoScreenBindingImpl, and no other case builds that
        // class. The spelling bonues appears in the layout name, the tag string here and the
        // InnerLayoutIdLookup key, and all three must match exactly for the tag check and
        // getLayoutId to agree.
        case  LAYOUT_VIEWBONUESSYSTEM: {
          if ("layout/view_bonues_system_0".equals(tag)) {
            return new ViewPromoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bonues_system is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATALOG: {
          if ("layout/view_catalog_0".equals(tag)) {
            return new ViewCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATALOGDETAILED: {
          if ("layout/view_catalog_detailed_0".equals(tag)) {
            return new ViewCatalogDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_catalog_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORYCHOOSER: {
          if ("layout/view_category_chooser_0".equals(tag)) {
            return new ViewCategoryChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCODECHECK: {
          if ("layout/view_code_check_0".equals(tag)) {
            return new ViewCodeCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_code_check is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMBODETAILED: {
          if ("layout/view_combo_detailed_0".equals(tag)) {
            return new ViewComboDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_combo_detailed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMBODETAILEDPAGE: {
          if ("layout/view_combo_detailed_page_0".equals(tag)) {
            return new ViewComboDetailedPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_combo_detailed_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAILTERMINAL: {
          if ("layout/view_fail_terminal_0".equals(tag)) {
            return new ViewFailTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fail_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHISTORYORDERITEMSCREEN: {
          if ("layout/view_history_order_item_screen_0".equals(tag)) {
            return new ViewHistoryOrderItemScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_history_order_item_screen is invalid. Received: " + tag);
        }
        // Round trip through the whole class: getLayoutId with layout/view_home_0 gives
        // R.layout.view_home. Passing that id and the same view back in gives internal number 71,
        // this case matches the tag, and the result is a ViewHomeBindingImpl.
        case  LAYOUT_VIEWHOME: {
          if ("layout/view_home_0".equals(tag)) {
            return new ViewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOORDERSPLACEHOLDER: {
          if ("layout/view_no_orders_placeholder_0".equals(tag)) {
            return new ViewNoOrdersPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_orders_placeholder is invalid. Received: " + tag);
        }
        // view_order_admin_pickup is bound by ViewAdminPickupOrderBindingImpl, whose words come in
        // a different order from the layout name.
        case  LAYOUT_VIEWORDERADMINPICKUP: {
          if ("layout/view_order_admin_pickup_0".equals(tag)) {
            return new ViewAdminPickupOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_admin_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERCONTAINER: {
          if ("layout/view_order_container_0".equals(tag)) {
            return new ViewOrderContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERHISTORYLIST: {
          if ("layout/view_order_history_list_0".equals(tag)) {
            return new ViewOrderHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDEROPENBOX: {
          if ("layout/view_order_open_box_0".equals(tag)) {
            return new ViewOrderOpenBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_open_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERPAGER: {
          if ("layout/view_order_pager_0".equals(tag)) {
            return new ViewOrderPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERPAYMENTCARD: {
          if ("layout/view_order_payment_card_0".equals(tag)) {
            return new ViewOrderPaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERPAYMENTFAILURE: {
          if ("layout/view_order_payment_failure_0".equals(tag)) {
            return new ViewOrderPaymentFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_payment_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERPAYMENTSUCCESS: {
          if ("layout/view_order_payment_success_0".equals(tag)) {
            return new ViewOrderPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_payment_success is invalid. Received: " + tag);
        }
        // view_order_preparing builds ViewPreparingOrderBindingImpl, and
        // view_terminal_order_preparing builds ViewPreparingTerminalOrderBindingImpl. The two sit
        // far apart, at 81 and 103, because numbering follows the layout names, not the class
        // names.
        case  LAYOUT_VIEWORDERPREPARING: {
          if ("layout/view_order_preparing_0".equals(tag)) {
            return new ViewPreparingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_preparing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERRATING: {
          if ("layout/view_order_rating_0".equals(tag)) {
            return new ViewOrderRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERTIMEPICKER: {
          if ("layout/view_order_timepicker_0".equals(tag)) {
            return new ViewOrderTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_timepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTMETHOD: {
          if ("layout/view_payment_method_0".equals(tag)) {
            return new ViewPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPENDINGORDER: {
          if ("layout/view_pending_order_0".equals(tag)) {
            return new ViewPendingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pending_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPENDINGORDERCONTAINER: {
          if ("layout/view_pending_order_container_0".equals(tag)) {
            return new ViewPendingOrderContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pending_order_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTSCREEN: {
          if ("layout/view_product_screen_0".equals(tag)) {
            return new ViewProductScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILE: {
          if ("layout/view_profile_0".equals(tag)) {
            return new ViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILECARDADD: {
          if ("layout/view_profile_card_add_0".equals(tag)) {
            return new ViewProfileCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILECONTAINER: {
          if ("layout/view_profile_container_0".equals(tag)) {
            return new ViewProfileContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILELOGIN: {
          if ("layout/view_profile_login_0".equals(tag)) {
            return new ViewProfileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_login is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROMOACHIEVEMENTDETAILSCREEN: {
          if ("layout/view_promo_achievement_detail_screen_0".equals(tag)) {
            return new ViewPromoAchievementDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_promo_achievement_detail_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROMOACTIONSCREEN: {
          if ("layout/view_promo_action_screen_0".equals(tag)) {
            return new ViewPromoActionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_promo_action_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROMOCODEINPUTSCREEN: {
          if ("layout/view_promo_code_input_screen_0".equals(tag)) {
            return new ViewPromoCodeInputScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_promo_code_input_screen is invalid. Received: " + tag);
        }
        // view_qr_product is bound by ViewQrProductDetailedBindingImpl, whose name adds Detailed.
        case  LAYOUT_VIEWQRPRODUCT: {
          if ("layout/view_qr_product_0".equals(tag)) {
            return new ViewQrProductDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_qr_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECEIPTSCREEN: {
          if ("layout/view_receipt_screen_0".equals(tag)) {
            return new ViewReceiptScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_receipt_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESTAURANTCHOOSER: {
          if ("layout/view_restaurant_chooser_0".equals(tag)) {
            return new ViewRestaurantChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_restaurant_chooser is invalid. Received: " + tag);
        }
        // view_restaurant_chooser_holder is bound by ViewMainRestaurantChooserBindingImpl.
        // view_restaurant_chooser, at 97, builds ViewRestaurantChooserBindingImpl, so the two
        // similar layout names lead to differently named classes.
        case  LAYOUT_VIEWRESTAURANTCHOOSERHOLDER: {
          if ("layout/view_restaurant_chooser_holder_0".equals(tag)) {
            return new ViewMainRestaurantChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_restaurant_chooser_holder is invalid. Received: " + tag);
        }
        // view_restaurant_closed is bound by RestaurantClosedBindingImpl, the only class built for
        // a view_ layout whose name does not start with View.
        case  LAYOUT_VIEWRESTAURANTCLOSED: {
          if ("layout/view_restaurant_closed_0".equals(tag)) {
            return new RestaurantClosedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_restaurant_closed is invalid. Received: " + tag);
        }
        // view_root_container is bound by ViewFragmentContainerBindingImpl, whose name does not
        // follow the layout name.
        case  LAYOUT_VIEWROOTCONTAINER: {
          if ("layout/view_root_container_0".equals(tag)) {
            return new ViewFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_root_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPLASH: {
          if ("layout/view_splash_0".equals(tag)) {
            return new ViewSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMINALORDEROPENBOX: {
          if ("layout/view_terminal_order_open_box_0".equals(tag)) {
            return new ViewTerminalOrderOpenBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terminal_order_open_box is invalid. Received: " + tag);
        }
        // Internal number 103. Its binding class, ViewPreparingTerminalOrderBindingImpl, reverses
        // the word order of the layout name view_terminal_order_preparing.
        case  LAYOUT_VIEWTERMINALORDERPREPARING: {
          if ("layout/view_terminal_order_preparing_0".equals(tag)) {
            return new ViewPreparingTerminalOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terminal_order_preparing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMINALPAYMENT: {
          if ("layout/view_terminal_payment_0".equals(tag)) {
            return new ViewTerminalPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terminal_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWAITFORPICKUP: {
          if ("layout/view_wait_for_pickup_0".equals(tag)) {
            return new ViewWaitForPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wait_for_pickup is invalid. Received: " + tag);
        }
        // Internal number 106, the last case. A layout id that has no entry in
        // INTERNAL_LAYOUT_ID_LOOKUP never reaches any case, even when a case for it exists,
        // because the lookup returns 0 first.
        case  LAYOUT_VIEWWAITFORPICKUPTERMINAL: {
          if ("layout/view_wait_for_pickup_terminal_0".equals(tag)) {
            return new ViewWaitForPickupTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wait_for_pickup_terminal is invalid. Received: " + tag);
        }
      }
    }
    // Since every case returns or throws, this is reached only when the lookup gave 0, or when a
    // positive number from the table has no case in the switch. A null result tells the caller
    // that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for several root views passed as an array. It checks the array, resolves the internal
   * number and reads the tag of the first view only. Its switch lists no cases, so for every input
   * it either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an internal number from 1 to 106, or 0 for a
    // layout id not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views are not inspected. A null first
      // element throws NullPointerException here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so a tagged first view for a known layout passes straight
      // through and the method returns null below.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here, including arrays for layouts this mapper knows.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, the kind of value getDataBinder takes as
   * layoutId. It returns 0 for a null tag and for any string not in InnerLayoutIdLookup, so
   * callers can treat 0 as not found. For example, layout/view_home_0 gives R.layout.view_home,
   * and view_home alone gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 without touching InnerLayoutIdLookup,
    // and that class's static block is not run on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, which fills the map during
    // the first non-null call; later calls only read it. The key must match exactly, including the
    // layout/ prefix and the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key yields null, which is turned into 0 so that the int return never unboxes a
    // null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name using InnerBrLookup. Ids 0 to 34 have names,
   * and SparseArray.get returns null for any other id, which this method passes straight back. For
   * example, 34 gives viewModel, 0 gives _all, and 35 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static block, so the name table is built only
    // when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The result always holds exactly one: the mapper
   * from the androidx base adapters library. A new list and a new mapper instance are made on each
   * call, so one caller changing the list does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class is also named DataBinderMapperImpl,
    // the same simple name as this class, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in a nested class. Java initializes a nested
   * class on first use, so the table is built on the first convertBrIdToString call rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 35 for keys 0 to 34. SparseArray keeps its keys sorted, so a lookup by id is a binary
     * search and the order of the puts below has no effect on the result.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Key 1 is put before key 0, which changes nothing, since SparseArray stores keys in
      // ascending order whatever order they arrive in. From id 1 to 34 the names rise in
      // character-code order: the capital R of RestaurantAddressItemVM sorts before every
      // lowercase first letter, so it takes 1 and addToBasketClickListener takes 2.
      sKeys.put(1, "RestaurantAddressItemVM");
      // Id 0 is named _all. It is the only name beginning with an underscore and the only one
      // outside the ordering of ids 1 to 34.
      sKeys.put(0, "_all");
      sKeys.put(2, "addToBasketClickListener");
      sKeys.put(3, "addressItemVM");
      sKeys.put(4, "basketItemVM");
      sKeys.put(5, "catalogMenuItemVM");
      sKeys.put(6, "catalogPromoItemVM");
      sKeys.put(7, "categoryItemVM");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "comboProductItemVM");
      sKeys.put(10, "decrementListener");
      sKeys.put(11, "deleteClickListener");
      sKeys.put(12, "experiment");
      sKeys.put(13, "incrementListener");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "isVisible");
      sKeys.put(16, "itemClickListener");
      sKeys.put(17, "menuCategoryItemVM");
      sKeys.put(18, "orderItemVM");
      sKeys.put(19, "productCardLargeItemVM");
      sKeys.put(20, "productCardMiddleItemVM");
      sKeys.put(21, "productCardSmallItemVM");
      sKeys.put(22, "productCardsLargeItemVM");
      sKeys.put(23, "productCardsMiddleItemVM");
      sKeys.put(24, "productCardsSmallItemVM");
      sKeys.put(25, "productCountModel");
      sKeys.put(26, "productPriceModel");
      sKeys.put(27, "promoActionItemVM");
      sKeys.put(28, "ratingValue");
      sKeys.put(29, "reorderClickListener");
      sKeys.put(30, "restaurant");
      sKeys.put(31, "restaurantProfChooser");
      sKeys.put(32, "reviewOptionItemVM");
      sKeys.put(33, "showDeleteCard");
      // Last entry. The 35 names cover ids 0 to 34 with no gaps, so every id in that range returns
      // a non-null name.
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Keeps the tag-to-layout-id table used by getLayoutId in a nested class, so the 106 strings are
   * inserted only on the first non-null getLayoutId call and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 106 equals the entry count. With HashMap's default load factor of
     * 0.75, the table starts at 128 buckets and grows once, to 256, when the 97th entry goes in.
     * The keys are the same tag strings the switch in getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Each key is layout/, then the layout name, then _0, and each value is that layout's id.
      // Because the pairs mirror INTERNAL_LAYOUT_ID_LOOKUP, calling getLayoutId on a view's tag
      // and then getDataBinder with that view reaches the case whose string equals the tag.
      sKeys.put("layout/component_product_card_price_count_view_0", ru.welratec.lunchbox.R.layout.component_product_card_price_count_view);
      sKeys.put("layout/list_item_achievement_0", ru.welratec.lunchbox.R.layout.list_item_achievement);
      sKeys.put("layout/list_item_address_0", ru.welratec.lunchbox.R.layout.list_item_address);
      sKeys.put("layout/list_item_basket_payment_method_0", ru.welratec.lunchbox.R.layout.list_item_basket_payment_method);
      sKeys.put("layout/list_item_basket_points_info_0", ru.welratec.lunchbox.R.layout.list_item_basket_points_info);
      sKeys.put("layout/list_item_basket_product_0", ru.welratec.lunchbox.R.layout.list_item_basket_product);
      sKeys.put("layout/list_item_basket_recom_product_0", ru.welratec.lunchbox.R.layout.list_item_basket_recom_product);
      sKeys.put("layout/list_item_basket_recommended_products_0", ru.welratec.lunchbox.R.layout.list_item_basket_recommended_products);
      sKeys.put("layout/list_item_basket_serving_choice_0", ru.welratec.lunchbox.R.layout.list_item_basket_serving_choice);
      sKeys.put("layout/list_item_catalog_category_menu_0", ru.welratec.lunchbox.R.layout.list_item_catalog_category_menu);
      sKeys.put("layout/list_item_category_0", ru.welratec.lunchbox.R.layout.list_item_category);
      sKeys.put("layout/list_item_combo_product_0", ru.welratec.lunchbox.R.layout.list_item_combo_product);
      sKeys.put("layout/list_item_combo_product_title_0", ru.welratec.lunchbox.R.layout.list_item_combo_product_title);
      sKeys.put("layout/list_item_history_order_0", ru.welratec.lunchbox.R.layout.list_item_history_order);
      sKeys.put("layout/list_item_history_order_date_0", ru.welratec.lunchbox.R.layout.list_item_history_order_date);
      sKeys.put("layout/list_item_history_order_time_0", ru.welratec.lunchbox.R.layout.list_item_history_order_time);
      sKeys.put("layout/list_item_main_restaurant_chooser_0", ru.welratec.lunchbox.R.layout.list_item_main_restaurant_chooser);
      sKeys.put("layout/list_item_order_product_0", ru.welratec.lunchbox.R.layout.list_item_order_product);
      sKeys.put("layout/list_item_order_total_0", ru.welratec.lunchbox.R.layout.list_item_order_total);
      sKeys.put("layout/list_item_payment_methods_add_card_0", ru.welratec.lunchbox.R.layout.list_item_payment_methods_add_card);
      sKeys.put("layout/list_item_payment_methods_card_0", ru.welratec.lunchbox.R.layout.list_item_payment_methods_card);
      sKeys.put("layout/list_item_payment_methods_google_pay_0", ru.welratec.lunchbox.R.layout.list_item_payment_methods_google_pay);
      sKeys.put("layout/list_item_payment_methods_header_0", ru.welratec.lunchbox.R.layout.list_item_payment_methods_header);
      sKeys.put("layout/list_item_payment_methods_terminal_0", ru.welratec.lunchbox.R.layout.list_item_payment_methods_terminal);
      sKeys.put("layout/list_item_product_card_large_0", ru.welratec.lunchbox.R.layout.list_item_product_card_large);
      sKeys.put("layout/list_item_product_card_middle_0", ru.welratec.lunchbox.R.layout.list_item_product_card_middle);
      sKeys.put("layout/list_item_product_card_small_0", ru.welratec.lunchbox.R.layout.list_item_product_card_small);
      sKeys.put("layout/list_item_product_card_small_first_0", ru.welratec.lunchbox.R.layout.list_item_product_card_small_first);
      sKeys.put("layout/list_item_product_cards_large_0", ru.welratec.lunchbox.R.layout.list_item_product_cards_large);
      sKeys.put("layout/list_item_product_cards_middle_0", ru.welratec.lunchbox.R.layout.list_item_product_cards_middle);
      sKeys.put("layout/list_item_product_cards_small_0", ru.welratec.lunchbox.R.layout.list_item_product_cards_small);
      sKeys.put("layout/list_item_profile_add_card_0", ru.welratec.lunchbox.R.layout.list_item_profile_add_card);
      sKeys.put("layout/list_item_profile_card_0", ru.welratec.lunchbox.R.layout.list_item_profile_card);
      sKeys.put("layout/list_item_profile_restaurant_chooser_0", ru.welratec.lunchbox.R.layout.list_item_profile_restaurant_chooser);
      sKeys.put("layout/list_item_promo_action_0", ru.welratec.lunchbox.R.layout.list_item_promo_action);
      sKeys.put("layout/list_item_promo_product_0", ru.welratec.lunchbox.R.layout.list_item_promo_product);
      sKeys.put("layout/list_item_restaurant_address_0", ru.welratec.lunchbox.R.layout.list_item_restaurant_address);
      sKeys.put("layout/list_item_review_option_0", ru.welratec.lunchbox.R.layout.list_item_review_option);
      sKeys.put("layout/order_price_bottom_sheet_0", ru.welratec.lunchbox.R.layout.order_price_bottom_sheet);
      sKeys.put("layout/toolbar_for_3d_secure_0", ru.welratec.lunchbox.R.layout.toolbar_for_3d_secure);
      sKeys.put("layout/toolbar_for_achievement_received_0", ru.welratec.lunchbox.R.layout.toolbar_for_achievement_received);
      sKeys.put("layout/toolbar_for_auth_code_input_0", ru.welratec.lunchbox.R.layout.toolbar_for_auth_code_input);
      sKeys.put("layout/toolbar_for_auth_name_input_0", ru.welratec.lunchbox.R.layout.toolbar_for_auth_name_input);
      sKeys.put("layout/toolbar_for_auth_phone_input_0", ru.welratec.lunchbox.R.layout.toolbar_for_auth_phone_input);
      sKeys.put("layout/toolbar_for_basket_screen_0", ru.welratec.lunchbox.R.layout.toolbar_for_basket_screen);
      sKeys.put("layout/toolbar_for_card_add_0", ru.welratec.lunchbox.R.layout.toolbar_for_card_add);
      sKeys.put("layout/toolbar_for_combo_detailed_0", ru.welratec.lunchbox.R.layout.toolbar_for_combo_detailed);
      sKeys.put("layout/toolbar_for_home_0", ru.welratec.lunchbox.R.layout.toolbar_for_home);
      sKeys.put("layout/toolbar_for_main_restaurant_chooser_0", ru.welratec.lunchbox.R.layout.toolbar_for_main_restaurant_chooser);
      sKeys.put("layout/toolbar_for_order_payment_card_screen_0", ru.welratec.lunchbox.R.layout.toolbar_for_order_payment_card_screen);
      sKeys.put("layout/toolbar_for_order_rating_screen_0", ru.welratec.lunchbox.R.layout.toolbar_for_order_rating_screen);
      sKeys.put("layout/toolbar_for_order_receipt_0", ru.welratec.lunchbox.R.layout.toolbar_for_order_receipt);
      sKeys.put("layout/toolbar_for_profile_login_0", ru.welratec.lunchbox.R.layout.toolbar_for_profile_login);
      sKeys.put("layout/view_3ds_0", ru.welratec.lunchbox.R.layout.view_3ds);
      sKeys.put("layout/view_about_app_0", ru.welratec.lunchbox.R.layout.view_about_app);
      sKeys.put("layout/view_achievement_received_0", ru.welratec.lunchbox.R.layout.view_achievement_received);
      sKeys.put("layout/view_auth_container_0", ru.welratec.lunchbox.R.layout.view_auth_container);
      sKeys.put("layout/view_auth_name_input_0", ru.welratec.lunchbox.R.layout.view_auth_name_input);
      sKeys.put("layout/view_auth_phone_input_0", ru.welratec.lunchbox.R.layout.view_auth_phone_input);
      sKeys.put("layout/view_barcode_scanner_0", ru.welratec.lunchbox.R.layout.view_barcode_scanner);
      sKeys.put("layout/view_basket_0", ru.welratec.lunchbox.R.layout.view_basket);
      // The key keeps the spelling bonues to match the tag string in the case for internal number
      // 62. A key spelled any other way would make getLayoutId return 0 for views that
      // getDataBinder accepts.
      sKeys.put("layout/view_bonues_system_0", ru.welratec.lunchbox.R.layout.view_bonues_system);
      sKeys.put("layout/view_catalog_0", ru.welratec.lunchbox.R.layout.view_catalog);
      sKeys.put("layout/view_catalog_detailed_0", ru.welratec.lunchbox.R.layout.view_catalog_detailed);
      sKeys.put("layout/view_category_chooser_0", ru.welratec.lunchbox.R.layout.view_category_chooser);
      sKeys.put("layout/view_code_check_0", ru.welratec.lunchbox.R.layout.view_code_check);
      sKeys.put("layout/view_combo_detailed_0", ru.welratec.lunchbox.R.layout.view_combo_detailed);
      sKeys.put("layout/view_combo_detailed_page_0", ru.welratec.lunchbox.R.layout.view_combo_detailed_page);
      sKeys.put("layout/view_fail_terminal_0", ru.welratec.lunchbox.R.layout.view_fail_terminal);
      sKeys.put("layout/view_history_order_item_screen_0", ru.welratec.lunchbox.R.layout.view_history_order_item_screen);
      sKeys.put("layout/view_home_0", ru.welratec.lunchbox.R.layout.view_home);
      sKeys.put("layout/view_no_orders_placeholder_0", ru.welratec.lunchbox.R.layout.view_no_orders_placeholder);
      sKeys.put("layout/view_order_admin_pickup_0", ru.welratec.lunchbox.R.layout.view_order_admin_pickup);
      sKeys.put("layout/view_order_container_0", ru.welratec.lunchbox.R.layout.view_order_container);
      sKeys.put("layout/view_order_history_list_0", ru.welratec.lunchbox.R.layout.view_order_history_list);
      sKeys.put("layout/view_order_open_box_0", ru.welratec.lunchbox.R.layout.view_order_open_box);
      sKeys.put("layout/view_order_pager_0", ru.welratec.lunchbox.R.layout.view_order_pager);
      sKeys.put("layout/view_order_payment_card_0", ru.welratec.lunchbox.R.layout.view_order_payment_card);
      sKeys.put("layout/view_order_payment_failure_0", ru.welratec.lunchbox.R.layout.view_order_payment_failure);
      sKeys.put("layout/view_order_payment_success_0", ru.welratec.lunchbox.R.layout.view_order_payment_success);
      sKeys.put("layout/view_order_preparing_0", ru.welratec.lunchbox.R.layout.view_order_preparing);
      sKeys.put("layout/view_order_rating_0", ru.welratec.lunchbox.R.layout.view_order_rating);
      sKeys.put("layout/view_order_timepicker_0", ru.welratec.lunchbox.R.layout.view_order_timepicker);
      sKeys.put("layout/view_payment_method_0", ru.welratec.lunchbox.R.layout.view_payment_method);
      sKeys.put("layout/view_pending_order_0", ru.welratec.lunchbox.R.layout.view_pending_order);
      sKeys.put("layout/view_pending_order_container_0", ru.welratec.lunchbox.R.layout.view_pending_order_container);
      sKeys.put("layout/view_product_screen_0", ru.welratec.lunchbox.R.layout.view_product_screen);
      sKeys.put("layout/view_profile_0", ru.welratec.lunchbox.R.layout.view_profile);
      sKeys.put("layout/view_profile_card_add_0", ru.welratec.lunchbox.R.layout.view_profile_card_add);
      sKeys.put("layout/view_profile_container_0", ru.welratec.lunchbox.R.layout.view_profile_container);
      sKeys.put("layout/view_profile_login_0", ru.welratec.lunchbox.R.layout.view_profile_login);
      sKeys.put("layout/view_promo_achievement_detail_screen_0", ru.welratec.lunchbox.R.layout.view_promo_achievement_detail_screen);
      sKeys.put("layout/view_promo_action_screen_0", ru.welratec.lunchbox.R.layout.view_promo_action_screen);
      sKeys.put("layout/view_promo_code_input_screen_0", ru.welratec.lunchbox.R.layout.view_promo_code_input_screen);
      sKeys.put("layout/view_qr_product_0", ru.welratec.lunchbox.R.layout.view_qr_product);
      sKeys.put("layout/view_receipt_screen_0", ru.welratec.lunchbox.R.layout.view_receipt_screen);
      sKeys.put("layout/view_restaurant_chooser_0", ru.welratec.lunchbox.R.layout.view_restaurant_chooser);
      sKeys.put("layout/view_restaurant_chooser_holder_0", ru.welratec.lunchbox.R.layout.view_restaurant_chooser_holder);
      sKeys.put("layout/view_restaurant_closed_0", ru.welratec.lunchbox.R.layout.view_restaurant_closed);
      sKeys.put("layout/view_root_container_0", ru.welratec.lunchbox.R.layout.view_root_container);
      sKeys.put("layout/view_splash_0", ru.welratec.lunchbox.R.layout.view_splash);
      sKeys.put("layout/view_terminal_order_open_box_0", ru.welratec.lunchbox.R.layout.view_terminal_order_open_box);
      sKeys.put("layout/view_terminal_order_preparing_0", ru.welratec.lunchbox.R.layout.view_terminal_order_preparing);
      sKeys.put("layout/view_terminal_payment_0", ru.welratec.lunchbox.R.layout.view_terminal_payment);
      sKeys.put("layout/view_wait_for_pickup_0", ru.welratec.lunchbox.R.layout.view_wait_for_pickup);
      // Last of 106 entries, one for each switch case. A layout that has a case and a table entry
      // but no line here can still be bound by id, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_wait_for_pickup_terminal_0", ru.welratec.lunchbox.R.layout.view_wait_for_pickup_terminal);
    }
  }
}
