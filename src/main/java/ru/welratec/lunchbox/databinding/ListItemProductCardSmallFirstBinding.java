/*
 * Holds the views and bindable state for the list_item_product_card_small_first layout and offers
 * ways to inflate it or to attach to an existing view of it. It takes the same
 * ProductCardSmallItem and two listeners as the plain small card. It differs by exposing ivProduct
 * and ivProductBg instead of a single image view, and it has no cooking-time text. State enters
 * through the abstract setters and is read back through the getters, which return the last stored
 * value.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem;

public abstract class ListItemProductCardSmallFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCart;

  @NonNull
  public final ConstraintLayout addToCartContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivHotPrice;

  @NonNull
  public final ImageView ivPriceAnim;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductBg;

  @NonNull
  public final LinearLayout stickers;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView twPrice;

  /**
   * These are the same three bindable values and types as the plain small card, so one item object
   * and pair of listeners can be passed to either binding.
   */
  @Bindable
  protected View.OnClickListener mItemClickListener;

  @Bindable
  protected View.OnClickListener mAddToBasketClickListener;

  @Bindable
  protected ProductCardSmallItem mProductCardSmallItemVM;

  /**
   * The implementing subclass passes its slot entries in this parameter order. Four ImageView
   * parameters in a row (ivHotPrice, ivPriceAnim, ivProduct, ivProductBg) would not be caught by
   * the compiler if swapped.
   */
  protected ListItemProductCardSmallFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToCart, ConstraintLayout addToCartContainer,
      CardView cardView, ImageView ivHotPrice, ImageView ivPriceAnim, ImageView ivProduct,
      ImageView ivProductBg, LinearLayout stickers, TextView title, TextView twPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.cardView = cardView;
    this.ivHotPrice = ivHotPrice;
    this.ivPriceAnim = ivPriceAnim;
    this.ivProduct = ivProduct;
    this.ivProductBg = ivProductBg;
    this.stickers = stickers;
    this.title = title;
    this.twPrice = twPrice;
  }

  /**
   * Implementations store the listener and request a rebind; the getter below just returns the
   * stored field.
   */
  public abstract void setItemClickListener(@Nullable View.OnClickListener itemClickListener);

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setAddToBasketClickListener(@Nullable View.OnClickListener addToBasketClickListener);

  @Nullable
  public View.OnClickListener getAddToBasketClickListener() {
    return mAddToBasketClickListener;
  }

  public abstract void setProductCardSmallItemVM(@Nullable ProductCardSmallItem productCardSmallItemVM);

  @Nullable
  public ProductCardSmallItem getProductCardSmallItemVM() {
    return mProductCardSmallItemVM;
  }

  @NonNull
  public static ListItemProductCardSmallFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardSmallFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding component is passed through untyped, and inflateInternal returns the binding for
    // this layout id, typed as this class.
    return ViewDataBinding.<ListItemProductCardSmallFirstBinding>inflateInternal(inflater, R.layout.list_item_product_card_small_first, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductCardSmallFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardSmallFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return ViewDataBinding.<ListItemProductCardSmallFirstBinding>inflateInternal(inflater, R.layout.list_item_product_card_small_first, null, false, component);
  }

  public static ListItemProductCardSmallFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductCardSmallFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from list_item_product_card_small_first, and the result is cast
    // to this type.
    return (ListItemProductCardSmallFirstBinding)bind(component, view, R.layout.list_item_product_card_small_first);
  }
}
