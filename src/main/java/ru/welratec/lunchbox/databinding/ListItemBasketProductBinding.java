/*
 * Exposes the views of a basket product row and its four bindable inputs: a row click listener,
 * increment and decrement listeners, and a BasketProductItemViewModel. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.list_item_basket_product, and both bind
 * overloads go through ViewDataBinding.bind with that id, which yields the concrete subclass. Each
 * input has an abstract setter, which lets the subclass flag the change and schedule a rebind, and
 * a getter that only returns the last stored value.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemViewModel;

public abstract class ListItemBasketProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout countView;

  @NonNull
  public final AppCompatTextView menuItemTitle;

  @NonNull
  public final LinearLayout minusBtn;

  @NonNull
  public final LinearLayout plusBtn;

  @NonNull
  public final AppCompatTextView productCountTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final AppCompatTextView productPrice;

  /**
   * Listener for the whole row; the subclass attaches it to the root view rather than to any of
   * the public fields below.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Listener that the subclass puts on plusBtn.
   */
  @Bindable
  protected View.OnClickListener mIncrementListener;

  /**
   * Listener that the subclass puts on minusBtn.
   */
  @Bindable
  protected View.OnClickListener mDecrementListener;

  /**
   * Supplies the title, logo, price model and count model that the subclass reads when it binds.
   */
  @Bindable
  protected BasketProductItemViewModel mBasketItemVM;

  /**
   * Receives views already located by the subclass; countView is located by id and is never
   * updated during binding.
   */
  protected ListItemBasketProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout countView, AppCompatTextView menuItemTitle,
      LinearLayout minusBtn, LinearLayout plusBtn, AppCompatTextView productCountTv,
      ImageView productIv, AppCompatTextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.menuItemTitle = menuItemTitle;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.productCountTv = productCountTv;
    this.productIv = productIv;
    this.productPrice = productPrice;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIncrementListener(View.OnClickListener incrementListener);

  public View.OnClickListener getIncrementListener() {
    return mIncrementListener;
  }

  public abstract void setDecrementListener(View.OnClickListener decrementListener);

  public View.OnClickListener getDecrementListener() {
    return mDecrementListener;
  }

  public abstract void setBasketItemVM(BasketProductItemViewModel basketItemVM);

  public BasketProductItemViewModel getBasketItemVM() {
    return mBasketItemVM;
  }

  /**
   * Uses the default binding component; attachToRoot chooses between adding the row to root and
   * only borrowing its layout parameters.
   */
  @NonNull
  public static ListItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBasketProductBinding>inflateInternal(inflater, R.layout.list_item_basket_product, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the row.
   */
  @NonNull
  public static ListItemBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBasketProductBinding>inflateInternal(inflater, R.layout.list_item_basket_product, null, false, component);
  }

  /**
   * The view must come from list_item_basket_product, otherwise no binding of this type can be
   * produced for it.
   */
  public static ListItemBasketProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBasketProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBasketProductBinding)bind(component, view, R.layout.list_item_basket_product);
  }
}
