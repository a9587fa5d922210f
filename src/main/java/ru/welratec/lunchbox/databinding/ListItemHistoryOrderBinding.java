/*
 * Declares the binding for the list_item_history_order row: three public views (price, title and
 * reorder button) and three bindable inputs (an order item and two click listeners). The setters
 * are abstract and left to the implementing class, while the getters just return the stored
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads that take no component use DataBindingUtil's default component.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel;

public abstract class ListItemHistoryOrderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView orderItemPrice;
  @NonNull
  public final TextView orderItemTitle;
  @NonNull
  public final ImageView reorderBtn;
  // variables
  @Bindable
  protected OrderHistoryListOrderItemViewModel mOrderItemVM;
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected View.OnClickListener mReorderClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * views come in already found by the subclass.
   */
  protected ListItemHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderItemPrice, TextView orderItemTitle, ImageView reorderBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemPrice = orderItemPrice;
    this.orderItemTitle = orderItemTitle;
    this.reorderBtn = reorderBtn;
  }

  /**
   * Abstract so the implementation can also raise its dirty bit and schedule a rebind when the
   * listener changes.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setReorderClickListener(
      @Nullable View.OnClickListener reorderClickListener);

  @Nullable
  public View.OnClickListener getReorderClickListener() {
    return mReorderClickListener;
  }

  public abstract void setOrderItemVM(@Nullable OrderHistoryListOrderItemViewModel orderItemVM);

  @Nullable
  public OrderHistoryListOrderItemViewModel getOrderItemVM() {
    return mOrderItemVM;
  }

  @NonNull
  public static ListItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot follow
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<ListItemHistoryOrderBinding>inflateInternal(inflater, R.layout.list_item_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching form, with no parent and attachToRoot false.
    return ViewDataBinding.<ListItemHistoryOrderBinding>inflateInternal(inflater, R.layout.list_item_history_order, null, false, component);
  }

  @NonNull
  public static ListItemHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, so the view must come from
    // list_item_history_order for the cast to hold.
    return (ListItemHistoryOrderBinding)bind(component, view, R.layout.list_item_history_order);
  }
}
