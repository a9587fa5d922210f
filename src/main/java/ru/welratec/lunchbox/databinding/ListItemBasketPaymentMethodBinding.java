/*
 * Exposes the views of the basket payment-method row and its two bindable inputs, a click listener
 * and a BasketPaymentMethodViewModel, to code that builds or reuses that row. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.list_item_basket_payment_method,
 * and both bind overloads go through ViewDataBinding.bind with the same layout id, so the concrete
 * subclass is picked by the data binding library. The setters are abstract so that the subclass
 * can record what changed and schedule a rebind, while the getters only return the last value
 * stored.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketPaymentMethodViewModel;

public abstract class ListItemBasketPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basketPaymentMethod;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView paymentMethodIcn;

  @NonNull
  public final TextView paymentMethodName;

  @NonNull
  public final AppCompatTextView paymentMethodTitle;

  /**
   * Listener that the subclass attaches to the row's root layout; it stays null until
   * setClickListener stores one.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected BasketPaymentMethodViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches, which the subclass passes as 0.
   */
  protected ListItemBasketPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout basketPaymentMethod, ImageView downArrow,
      ImageView paymentMethodIcn, TextView paymentMethodName, AppCompatTextView paymentMethodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketPaymentMethod = basketPaymentMethod;
    this.downArrow = downArrow;
    this.paymentMethodIcn = paymentMethodIcn;
    this.paymentMethodName = paymentMethodName;
    this.paymentMethodTitle = paymentMethodTitle;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(BasketPaymentMethodViewModel viewModel);

  public BasketPaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the row is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static ListItemBasketPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasketPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBasketPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_basket_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ListItemBasketPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasketPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBasketPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_basket_payment_method, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from
   * list_item_basket_payment_method, or the library cannot map it to this binding type.
   */
  public static ListItemBasketPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBasketPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemBasketPaymentMethodBinding)bind(component, view, R.layout.list_item_basket_payment_method);
  }
}
