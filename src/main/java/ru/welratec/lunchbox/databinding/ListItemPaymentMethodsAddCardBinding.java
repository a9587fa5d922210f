/*
 * Declares the binding for the list_item_payment_methods_add_card row: a RelativeLayout, an icon
 * and a title, plus a bindable click listener and PaymentMethodsAddCardViewModel. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views and when it rebinds.
 * The static inflate and bind helpers all pass this layout id to ViewDataBinding and cast the
 * result, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsAddCardViewModel;

public abstract class ListItemPaymentMethodsAddCardBinding extends ViewDataBinding {
  /**
   * Taken from the superclass constructor arguments; which index each view comes from is set by
   * the subclass that calls it.
   */
  @NonNull
  public final RelativeLayout addCard;

  @NonNull
  public final ImageView cardAddIcon;

  @NonNull
  public final TextView cardAddTitle;

  /**
   * Read by getClickListener; only the abstract setter's implementation writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Read by getViewModel; only the abstract setter's implementation writes it.
   */
  @Bindable
  protected PaymentMethodsAddCardViewModel mViewModel;

  protected ListItemPaymentMethodsAddCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addCard, ImageView cardAddIcon, TextView cardAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.cardAddIcon = cardAddIcon;
    this.cardAddTitle = cardAddTitle;
  }

  /**
   * Left abstract, so whether the listener is applied at once or on a later binding pass depends
   * on the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Left abstract like the listener setter; the getter below returns only what the implementation
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable PaymentMethodsAddCardViewModel ViewModel);

  @Nullable
  public PaymentMethodsAddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemPaymentMethodsAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodsAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout maps to this binding type; any other layout fails with
    // ClassCastException.
    return (ListItemPaymentMethodsAddCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_payment_methods_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentMethodsAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPaymentMethodsAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the row to a
    // container.
    return (ListItemPaymentMethodsAddCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_payment_methods_add_card, null, false, component);
  }

  public static ListItemPaymentMethodsAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentMethodsAddCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; it must come from this layout, or the cast fails.
    return (ListItemPaymentMethodsAddCardBinding)bind(component, view, R.layout.list_item_payment_methods_add_card);
  }
}
