/*
 * Declares the typed view handles of the card-payment layout and a slot for its view model, plus
 * the static entry points that inflate or bind that layout. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.view_order_payment_card. A subclass
 * supplies setViewModel and all value binding; this class only keeps the views and the view model
 * that getViewModel returns.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.payment.card.OrderPaymentCardVM;

/**
 * Every public view field is final and set once in the constructor, so a binding keeps pointing at
 * the views of the one layout instance it was built for.
 */
public abstract class ViewOrderPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText cardCVVInput;

  @NonNull
  public final EditText cardDateInput;

  @NonNull
  public final EditText cardHolderInput;

  @NonNull
  public final EditText cardNumberTextInput;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final ConstraintLayout paymentForm;

  @NonNull
  public final LinearLayout saveCardSelector;

  @NonNull
  public final CheckBox saveCardSelectorCb;

  /**
   * The toolbar is held as a binding for an included layout, not as a plain view, so its own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarForOrderPaymentCardBinding toolbarLayout;

  /**
   * Holds whatever view model was last assigned, possibly null; getViewModel hands it back as is.
   */
  @Bindable
  protected OrderPaymentCardVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the views arrive already located and cast by the caller.
   */
  protected ViewOrderPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, Button btnPay, EditText cardCVVInput, EditText cardDateInput,
      EditText cardHolderInput, EditText cardNumberTextInput, CoordinatorLayout parentCoordinator,
      ConstraintLayout paymentForm, LinearLayout saveCardSelector, CheckBox saveCardSelectorCb,
      ToolbarForOrderPaymentCardBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.btnPay = btnPay;
    this.cardCVVInput = cardCVVInput;
    this.cardDateInput = cardDateInput;
    this.cardHolderInput = cardHolderInput;
    this.cardNumberTextInput = cardNumberTextInput;
    this.parentCoordinator = parentCoordinator;
    this.paymentForm = paymentForm;
    this.saveCardSelector = saveCardSelector;
    this.saveCardSelectorCb = saveCardSelectorCb;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable OrderPaymentCardVM viewModel);

  @Nullable
  public OrderPaymentCardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated tree comes back unattached, while root, when given,
    // still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderPaymentCardBinding>inflateInternal(inflater, R.layout.view_order_payment_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewOrderPaymentCardBinding>inflateInternal(inflater, R.layout.view_order_payment_card, null, false, component);
  }

  @NonNull
  public static ViewOrderPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, so view should be
    // the root of the card-payment layout.
    return (ViewOrderPaymentCardBinding)bind(component, view, R.layout.view_order_payment_card);
  }
}
