/*
 * Declares the binding for the list_item_history_order_time row: its root RelativeLayout, exposed
 * as historyOrderTime, and one bindable input, an OrderHistoryListTimeItemViewModel. Storing the
 * model is left to the implementing class's abstract setter, while getViewModel reads the field
 * back. The inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with this
 * layout id. When no component is given, DataBindingUtil's default is used.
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
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListTimeItemViewModel;

public abstract class ListItemHistoryOrderTimeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout historyOrderTime;
  // variables
  @Bindable
  protected OrderHistoryListTimeItemViewModel mViewModel;

  /**
   * The root comes in already cast to RelativeLayout by the subclass.
   */
  protected ListItemHistoryOrderTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout historyOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyOrderTime = historyOrderTime;
  }

  /**
   * Abstract so the implementation can raise its dirty bit and schedule a rebind along with
   * storing the model.
   */
  public abstract void setViewModel(@Nullable OrderHistoryListTimeItemViewModel viewModel);

  @Nullable
  public OrderHistoryListTimeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemHistoryOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemHistoryOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_history_order_time and returns its binding, with root and
    // attachToRoot as in LayoutInflater.
    return ViewDataBinding.<ListItemHistoryOrderTimeBinding>inflateInternal(inflater, R.layout.list_item_history_order_time, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemHistoryOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<ListItemHistoryOrderTimeBinding>inflateInternal(inflater, R.layout.list_item_history_order_time, null, false, component);
  }

  @NonNull
  public static ListItemHistoryOrderTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemHistoryOrderTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by this layout's id, so the cast holds only for views inflated from
    // list_item_history_order_time.
    return (ListItemHistoryOrderTimeBinding)bind(component, view, R.layout.list_item_history_order_time);
  }
}
