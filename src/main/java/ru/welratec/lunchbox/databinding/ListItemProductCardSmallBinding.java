/*
 * Declares the view fields, bindable state and factory methods for the small product card layout.
 * Callers either inflate the layout or bind an already inflated view through the static methods.
 * They then hand in a ProductCardSmallItem and two click listeners through the abstract setters,
 * which an implementing class fulfils. The getters return only what was last set, which the views
 * show only after bindings next execute.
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

public abstract class ListItemProductCardSmallBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCart;

  @NonNull
  public final ConstraintLayout addToCartContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivHotPrice;

  @NonNull
  public final ImageView ivPriceAnim;

  @NonNull
  public final LinearLayout stickers;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView twPrice;

  /**
   * These are protected so the implementing setters can write them directly. The annotation ties
   * each one to a property id used for change notification.
   */
  @Bindable
  protected View.OnClickListener mItemClickListener;

  @Bindable
  protected View.OnClickListener mAddToBasketClickListener;

  @Bindable
  protected ProductCardSmallItem mProductCardSmallItemVM;

  /**
   * The views arrive already looked up and cast; the constructor only stores them, so all ten
   * final fields are fixed for the life of the binding.
   */
  protected ListItemProductCardSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToCart, ConstraintLayout addToCartContainer, CardView cardView, ImageView image,
      ImageView ivHotPrice, ImageView ivPriceAnim, LinearLayout stickers, TextView title,
      TextView tvTime, TextView twPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.cardView = cardView;
    this.image = image;
    this.ivHotPrice = ivHotPrice;
    this.ivPriceAnim = ivPriceAnim;
    this.stickers = stickers;
    this.title = title;
    this.tvTime = tvTime;
    this.twPrice = twPrice;
  }

  /**
   * The view receives the listener only when bindings next execute, not at the moment this is
   * called.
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

  /**
   * Uses the default binding component. With a parent and attachToRoot false, the parent still
   * supplies layout params for the root view without attaching it.
   */
  @NonNull
  public static ListItemProductCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductCardSmallBinding>inflateInternal(inflater, R.layout.list_item_product_card_small, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ListItemProductCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemProductCardSmallBinding>inflateInternal(inflater, R.layout.list_item_product_card_small, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_product_card_small, casting the result to this
   * type.
   */
  public static ListItemProductCardSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductCardSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemProductCardSmallBinding)bind(component, view, R.layout.list_item_product_card_small);
  }
}
