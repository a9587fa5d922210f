/*
 * Holds references to the views of the list_item_payment_methods_terminal layout and to the two
 * bindable inputs that drive them: a click listener and a PaymentMethodsTerminalViewModel. The
 * inflate and bind factories create an instance through ViewDataBinding, which resolves the layout
 * id to the concrete binding class. Callers then pass values to the abstract setters, which the
 * subclass implements to store each value and schedule a rebind. The getters return whatever a
 * setter stored last, whether or not a rebind has run since.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsTerminalViewModel;

public abstract class ListItemPaymentMethodsTerminalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final RelativeLayout paymentMethodTerminal;

  /**
   * Holds the last listener passed to setClickListener. It is protected so the implementing
   * subclass can write it and read it again when it applies bindings.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected PaymentMethodsTerminalViewModel mViewModel;

  /**
   * Receives views that were already found in the inflated layout. _localFieldCount is passed
   * through to ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ListItemPaymentMethodsTerminalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardIcon, TextView cardNumber,
      RelativeLayout paymentMethodTerminal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.paymentMethodTerminal = paymentMethodTerminal;
  }

  /**
   * Abstract, so the subclass can store the value and also mark it for the next rebind. Null is
   * accepted and removes the listener on the next bind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable PaymentMethodsTerminalViewModel viewModel);

  @Nullable
  public PaymentMethodsTerminalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component held by DataBindingUtil, which is null if none was ever
   * set.
   */
  @NonNull
  public static ListItemPaymentMethodsTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodsTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentMethodsTerminalBinding>inflateInternal(inflater, R.layout.list_item_payment_methods_terminal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params come from a container and the root is not
   * attached. The caller must add getRoot() itself.
   */
  @NonNull
  public static ListItemPaymentMethodsTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodsTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentMethodsTerminalBinding>inflateInternal(inflater, R.layout.list_item_payment_methods_terminal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, and
   * casts the result to this type.
   */
  @NonNull
  public static ListItemPaymentMethodsTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodsTerminalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemPaymentMethodsTerminalBinding)bind(component, view, R.layout.list_item_payment_methods_terminal);
  }
}
