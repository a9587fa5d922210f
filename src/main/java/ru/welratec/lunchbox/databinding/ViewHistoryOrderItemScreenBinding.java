/*
 * Abstract data binding for the view_history_order_item_screen layout. It exposes seven views: a
 * coordinator root, a nested scroll view, a RecyclerView, two text views, a button and an image
 * button. It also holds two bindable variables, an OrderHistoryItemScreenVM and a Boolean named
 * experiment. Callers create it through inflate, which goes through
 * ViewDataBinding.inflateInternal, or wrap an existing tree through bind. The subclass implements
 * the setters and turns the view model into text and visibility.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.history.historyitem.OrderHistoryItemScreenVM;

public abstract class ViewHistoryOrderItemScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImhere;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NestedScrollView orderHistoryItemBottomSheetNSV;

  @NonNull
  public final AppCompatTextView orderIdTV;

  @NonNull
  public final RecyclerView orderItemsRl;

  @NonNull
  public final AppCompatTextView orderTimeTV;

  @NonNull
  public final ImageButton receiptBtn;

  /**
   * Set only through the subclass's setViewModel, which also schedules a rebind. getViewModel
   * returns null until then.
   */
  @Bindable
  protected OrderHistoryItemScreenVM mViewModel;

  /**
   * A nullable Boolean rather than a primitive, so getExperiment returns null until a value is
   * set.
   */
  @Bindable
  protected Boolean mExperiment;

  /**
   * Receives the views the subclass picked out of its mapped binding array. The parameter order is
   * the field order, and the subclass's call must follow it.
   */
  protected ViewHistoryOrderItemScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnImhere, CoordinatorLayout coordinator,
      NestedScrollView orderHistoryItemBottomSheetNSV, AppCompatTextView orderIdTV,
      RecyclerView orderItemsRl, AppCompatTextView orderTimeTV, ImageButton receiptBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImhere = btnImhere;
    this.coordinator = coordinator;
    this.orderHistoryItemBottomSheetNSV = orderHistoryItemBottomSheetNSV;
    this.orderIdTV = orderIdTV;
    this.orderItemsRl = orderItemsRl;
    this.orderTimeTV = orderTimeTV;
    this.receiptBtn = receiptBtn;
  }

  public abstract void setViewModel(@Nullable OrderHistoryItemScreenVM viewModel);

  @Nullable
  public OrderHistoryItemScreenVM getViewModel() {
    return mViewModel;
  }

  public abstract void setExperiment(@Nullable Boolean experiment);

  @Nullable
  public Boolean getExperiment() {
    return mExperiment;
  }

  @NonNull
  public static ViewHistoryOrderItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true and a non-null root, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHistoryOrderItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHistoryOrderItemScreenBinding>inflateInternal(inflater, R.layout.view_history_order_item_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHistoryOrderItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHistoryOrderItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<ViewHistoryOrderItemScreenBinding>inflateInternal(inflater, R.layout.view_history_order_item_screen, null, false, component);
  }

  public static ViewHistoryOrderItemScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHistoryOrderItemScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from view_history_order_item_screen instead of inflating a new
    // one.
    return (ViewHistoryOrderItemScreenBinding)bind(component, view, R.layout.view_history_order_item_screen);
  }
}
