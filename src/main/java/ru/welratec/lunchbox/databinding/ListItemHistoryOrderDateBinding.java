/*
 * Declares the binding for the list_item_history_order_date row, whose root RelativeLayout is
 * exposed as historyOrderTime and which takes one bindable input, an
 * OrderHistoryListDateItemViewModel. The setter is abstract and left to the implementing class,
 * and the getter returns the stored model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component use
 * DataBindingUtil's default one.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListDateItemViewModel;

public abstract class ListItemHistoryOrderDateBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout historyOrderTime;
  // variables
  @Bindable
  protected OrderHistoryListDateItemViewModel mViewModel;

  /**
   * The subclass passes the layout's root here, already cast to RelativeLayout.
   */
  protected ListItemHistoryOrderDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout historyOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyOrderTime = historyOrderTime;
  }

  /**
   * Abstract so the implementation can raise its dirty bit and schedule a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable OrderHistoryListDateItemViewModel viewModel);

  @Nullable
  public OrderHistoryListDateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemHistoryOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemHistoryOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_history_order_date and returns its binding, honouring
    // root and attachToRoot as LayoutInflater does.
    return ViewDataBinding.<ListItemHistoryOrderDateBinding>inflateInternal(inflater, R.layout.list_item_history_order_date, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemHistoryOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ListItemHistoryOrderDateBinding>inflateInternal(inflater, R.layout.list_item_history_order_date, null, false, component);
  }

  @NonNull
  public static ListItemHistoryOrderDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemHistoryOrderDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout's id, so the view must come from
    // list_item_history_order_date for the cast to hold.
    return (ListItemHistoryOrderDateBinding)bind(component, view, R.layout.list_item_history_order_date);
  }
}
