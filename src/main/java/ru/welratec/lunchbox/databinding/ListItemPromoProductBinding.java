/*
 * Declares the typed binding for the promo product list item layout. It exposes public final views
 * for the action price, a categories container, left and right images, and the description, price
 * and title texts. Its two bindable inputs are a CatalogProductPromoItemViewModel and a click
 * listener, each with an abstract setter for a subclass to implement. Static inflate and bind
 * helpers create or attach the binding for R.layout.list_item_promo_product, with the default or a
 * caller-supplied binding component.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPromoItemViewModel;

public abstract class ListItemPromoProductBinding extends ViewDataBinding {
  /**
   * The action price text view takes its binding adapter calls from the product model.
   */
  @NonNull
  public final TextView actionPrice;

  /**
   * A LinearLayout container that the categories icon adapter fills from the model's icon list.
   */
  @NonNull
  public final LinearLayout categoriesList;

  /**
   * The left and right images both receive the same product image URL. The model's position flag
   * decides which of the two is flagged as gone.
   */
  @NonNull
  public final ImageView leftPromoIv;

  @NonNull
  public final TextView promoItemDescr;

  @NonNull
  public final TextView promoItemPrice;

  @NonNull
  public final TextView promoItemTitle;

  @NonNull
  public final ImageView rightPromoIv;

  /**
   * Read by getCatalogPromoItemVM, and written only by the subclass setter.
   */
  @Bindable
  protected CatalogProductPromoItemViewModel mCatalogPromoItemVM;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive in a fixed parameter order, and the subclass maps each one from its own array
   * index.
   */
  protected ListItemPromoProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionPrice, LinearLayout categoriesList,
      ImageView leftPromoIv, TextView promoItemDescr, TextView promoItemPrice,
      TextView promoItemTitle, ImageView rightPromoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPrice = actionPrice;
    this.categoriesList = categoriesList;
    this.leftPromoIv = leftPromoIv;
    this.promoItemDescr = promoItemDescr;
    this.promoItemPrice = promoItemPrice;
    this.promoItemTitle = promoItemTitle;
    this.rightPromoIv = rightPromoIv;
  }

  /**
   * An implementation must store the model and schedule a rebind so that prices, images and texts
   * refresh.
   */
  public abstract void setCatalogPromoItemVM(@Nullable CatalogProductPromoItemViewModel catalogPromoItemVM);

  @Nullable
  public CatalogProductPromoItemViewModel getCatalogPromoItemVM() {
    return mCatalogPromoItemVM;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemPromoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPromoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the promo product layout, attaching it to the parent only if attachToRoot is true.
    return ViewDataBinding.<ListItemPromoProductBinding>inflateInternal(inflater, R.layout.list_item_promo_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPromoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPromoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached, without the parent's layout
    // params.
    return ViewDataBinding.<ListItemPromoProductBinding>inflateInternal(inflater, R.layout.list_item_promo_product, null, false, component);
  }

  @NonNull
  public static ListItemPromoProductBinding bind(@NonNull View view) {
    // This attaches to an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPromoProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's actual layout for the cast to succeed.
    return (ListItemPromoProductBinding)bind(component, view, R.layout.list_item_promo_product);
  }
}
