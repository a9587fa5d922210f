/*
 * Declares the binding for the list_item_order_total row: a RelativeLayout container, a title and
 * a value text view, plus one bindable BasketTotalInfoViewModel. The concrete subclass supplies
 * setViewModel and writes the total into the value view. The static inflate and bind helpers all
 * pass this layout id to ViewDataBinding and cast the result, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel;

public abstract class ListItemOrderTotalBinding extends ViewDataBinding {
  /**
   * The row's root view, captured at binding index 0 by the subclass.
   */
  @NonNull
  public final RelativeLayout basketTotal;

  /**
   * Not written by any binding expression in the subclass; it is exposed only for direct access.
   */
  @NonNull
  public final AppCompatTextView basketTotalTitle;

  /**
   * The only view the subclass updates, with the model's total sum.
   */
  @NonNull
  public final AppCompatTextView basketTotalValue;

  /**
   * Read by getViewModel; the concrete setter stores the model here before requesting a rebind.
   */
  @Bindable
  protected BasketTotalInfoViewModel mViewModel;

  protected ListItemOrderTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout basketTotal, AppCompatTextView basketTotalTitle,
      AppCompatTextView basketTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketTotal = basketTotal;
    this.basketTotalTitle = basketTotalTitle;
    this.basketTotalValue = basketTotalValue;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so the total text changes on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable BasketTotalInfoViewModel ViewModel);

  @Nullable
  public BasketTotalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout maps to this binding type; any other layout fails with
    // ClassCastException.
    return (ListItemOrderTotalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_total, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller decides where the row goes.
    return (ListItemOrderTotalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_total, null, false, component);
  }

  public static ListItemOrderTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the view must come from this layout for the cast to
    // hold.
    return (ListItemOrderTotalBinding)bind(component, view, R.layout.list_item_order_total);
  }
}
