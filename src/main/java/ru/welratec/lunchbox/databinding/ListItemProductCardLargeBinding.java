/*
 * Exposes the views of the list_item_product_card_large layout as public fields. It declares three
 * bindable inputs: a card click listener, an add-to-basket click listener, and the
 * ProductCardLargeItem whose data fills the card. The inflate and bind factories go through
 * ViewDataBinding, which creates the concrete subclass for this layout. That subclass receives the
 * located views through the protected constructor and implements the setters, which record a value
 * and schedule a rebind. The getters return whatever a setter stored last.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem;

public abstract class ListItemProductCardLargeBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCart;

  @NonNull
  public final ConstraintLayout addToCartContainer;

  @NonNull
  public final CardView btnInstruction;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView ivHotPrice;

  @NonNull
  public final ImageView ivPriceAnim;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductBg;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final LinearLayout stickers;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView twPrice;

  /**
   * The implementation applies this listener to the whole card. mAddToBasketClickListener below
   * goes to the add-to-cart button instead.
   */
  @Bindable
  protected View.OnClickListener mItemClickListener;

  @Bindable
  protected View.OnClickListener mAddToBasketClickListener;

  /**
   * Supplies the title, prices, images, colour, stickers and production link that fill the views.
   * If it is null, the next bind uses empty or zero values for all of them.
   */
  @Bindable
  protected ProductCardLargeItem mProductCardLargeItemVM;

  /**
   * Views arrive in the alphabetical order of their field names, and the subclass's casts from the
   * bindings array must follow the same order. They are stored as final, so the references are
   * fixed for the lifetime of the binding.
   */
  protected ListItemProductCardLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToCart, ConstraintLayout addToCartContainer,
      CardView btnInstruction, CardView cardView, ImageButton imageButton, ImageView ivHotPrice,
      ImageView ivPriceAnim, ImageView ivProduct, ImageView ivProductBg, ImageView linkImage,
      LinearLayout stickers, TextView textView2, TextView title, TextView twPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.btnInstruction = btnInstruction;
    this.cardView = cardView;
    this.imageButton = imageButton;
    this.ivHotPrice = ivHotPrice;
    this.ivPriceAnim = ivPriceAnim;
    this.ivProduct = ivProduct;
    this.ivProductBg = ivProductBg;
    this.linkImage = linkImage;
    this.stickers = stickers;
    this.textView2 = textView2;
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
   * Implemented by the subclass to store the item and mark it as changed. The views only update
   * when the scheduled rebind runs or executePendingBindings is called.
   */
  public abstract void setProductCardLargeItemVM(@Nullable ProductCardLargeItem productCardLargeItemVM);

  @Nullable
  public ProductCardLargeItem getProductCardLargeItemVM() {
    return mProductCardLargeItemVM;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params
   * and the caller attaches the root itself.
   */
  @NonNull
  public static ListItemProductCardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductCardLargeBinding>inflateInternal(inflater, R.layout.list_item_product_card_large, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductCardLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated variant takes an explicit component. It passes no parent, so the root gets no
   * layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ListItemProductCardLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemProductCardLargeBinding>inflateInternal(inflater, R.layout.list_item_product_card_large, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_product_card_large, using the default component
   * instead of inflating a new view.
   */
  public static ListItemProductCardLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductCardLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemProductCardLargeBinding)bind(component, view, R.layout.list_item_product_card_large);
  }
}
