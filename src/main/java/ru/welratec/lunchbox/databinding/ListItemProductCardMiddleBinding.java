/*
 * Exposes the views of the list_item_product_card_middle layout. It declares the card's three
 * bindable inputs: an item click listener, an add-to-basket click listener and a
 * ProductCardMiddleItem. The inflate and bind factories get an instance through ViewDataBinding
 * for this layout. A subclass passes the views to the protected constructor and implements the
 * abstract setters, and the getters return the last stored values. Compared with the large card
 * binding, it has fewer views, with a single image field instead of separate product, background
 * and link images.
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
import ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem;

public abstract class ListItemProductCardMiddleBinding extends ViewDataBinding {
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
  public final TextView twPrice;

  @Bindable
  protected View.OnClickListener mItemClickListener;

  @Bindable
  protected View.OnClickListener mAddToBasketClickListener;

  @Bindable
  protected ProductCardMiddleItem mProductCardMiddleItemVM;

  /**
   * Views must be passed in the declared parameter order. Each is kept final, so the references
   * never change after construction.
   */
  protected ListItemProductCardMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToCart, ConstraintLayout addToCartContainer,
      CardView cardView, ImageView image, ImageView ivHotPrice, ImageView ivPriceAnim,
      LinearLayout stickers, TextView title, TextView twPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.cardView = cardView;
    this.image = image;
    this.ivHotPrice = ivHotPrice;
    this.ivPriceAnim = ivPriceAnim;
    this.stickers = stickers;
    this.title = title;
    this.twPrice = twPrice;
  }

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

  /**
   * Abstract, so its effect on the views depends on the subclass. getProductCardMiddleItemVM only
   * reflects the value the subclass stores in the field.
   */
  public abstract void setProductCardMiddleItemVM(@Nullable ProductCardMiddleItem productCardMiddleItemVM);

  @Nullable
  public ProductCardMiddleItem getProductCardMiddleItemVM() {
    return mProductCardMiddleItemVM;
  }

  /**
   * Delegates to the deprecated four-argument form, passing DataBindingUtil's default component.
   */
  @NonNull
  public static ListItemProductCardMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the inflated views.
    return ViewDataBinding.<ListItemProductCardMiddleBinding>inflateInternal(inflater, R.layout.list_item_product_card_middle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static ListItemProductCardMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemProductCardMiddleBinding>inflateInternal(inflater, R.layout.list_item_product_card_middle, null, false, component);
  }

  /**
   * Binds a view already inflated from list_item_product_card_middle. The cast assumes the view
   * belongs to this layout.
   */
  public static ListItemProductCardMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductCardMiddleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemProductCardMiddleBinding)bind(component, view, R.layout.list_item_product_card_middle);
  }
}
