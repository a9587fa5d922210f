/*
 * Declares the binding for the list_item_order_product row: two text views for the product name
 * and price, plus one bindable CatalogProductMenuItemViewModel. A concrete subclass supplies
 * setOrderItemVM and turns the model into text. The static inflate and bind helpers all pass this
 * layout id to ViewDataBinding and cast the result, and the overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel;

public abstract class ListItemOrderProductBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the whole item model through a binding adapter.
   */
  @NonNull
  public final AppCompatTextView orderItemName;

  /**
   * Filled from the model's price object only, not from the item itself.
   */
  @NonNull
  public final AppCompatTextView orderItemPrice;

  /**
   * Kept for getOrderItemVM; the concrete setter stores the value here and then schedules a
   * rebind.
   */
  @Bindable
  protected CatalogProductMenuItemViewModel mOrderItemVM;

  protected ListItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView orderItemName, AppCompatTextView orderItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemName = orderItemName;
    this.orderItemPrice = orderItemPrice;
  }

  /**
   * The implementation marks the model dirty and requests a rebind, so both text views change on
   * the next binding pass and not immediately.
   */
  public abstract void setOrderItemVM(@Nullable CatalogProductMenuItemViewModel OrderItemVM);

  @Nullable
  public CatalogProductMenuItemViewModel getOrderItemVM() {
    return mOrderItemVM;
  }

  @NonNull
  public static ListItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the inflated layout maps to this binding type; any other layout fails with
    // ClassCastException.
    return (ListItemOrderProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add the row to a container.
    return (ListItemOrderProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_product, null, false, component);
  }

  public static ListItemOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; it must come from this layout for the cast to
    // succeed.
    return (ListItemOrderProductBinding)bind(component, view, R.layout.list_item_order_product);
  }
}
