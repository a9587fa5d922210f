/*
 * Gives typed access to the order history list layout, R.layout.view_order_history_list: a button
 * to the catalog, a RecyclerView for history rows, an empty-state container, a title and a
 * progress bar, plus a bindable OrderHistoryListVM. Each inflate and bind factory resolves to that
 * layout id, and the overloads without a component supply the default one before delegating. A
 * concrete subclass implements setViewModel and supplies the five views through the protected
 * constructor.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.history.historylist.OrderHistoryListVM;

public abstract class ViewOrderHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToCatalog;

  /**
   * The list view for history rows; this type holds no adapter, so the caller must attach one.
   */
  @NonNull
  public final RecyclerView historyRl;

  /**
   * Container for the no-orders state, exposed separately from the list so callers can switch
   * between them.
   */
  @NonNull
  public final LinearLayout noOrderContainer;

  @NonNull
  public final TextView orderHistoryListTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Protected so the subclass setter can assign it; getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected OrderHistoryListVM mViewModel;

  /**
   * Views arrive in a fixed order and go into final fields, so each field keeps the instance found
   * at construction.
   */
  protected ViewOrderHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoToCatalog, RecyclerView historyRl, LinearLayout noOrderContainer, TextView orderHistoryListTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToCatalog = btnGoToCatalog;
    this.historyRl = historyRl;
    this.noOrderContainer = noOrderContainer;
    this.orderHistoryListTitle = orderHistoryListTitle;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable OrderHistoryListVM ViewModel);

  @Nullable
  public OrderHistoryListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false the parent only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderHistoryListBinding>inflateInternal(inflater, R.layout.view_order_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderHistoryListBinding>inflateInternal(inflater, R.layout.view_order_history_list, null, false, component);
  }

  public static ViewOrderHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_order_history_list.
    return (ViewOrderHistoryListBinding)bind(component, view, R.layout.view_order_history_list);
  }
}
