/*
 * Declares the typed handle for the view_pending_order layout: six views exposed as final fields,
 * a PendingOrderVM slot, and static factories that inflate or bind the layout through the
 * DataBinding library and return the concrete binding. A subclass implements setViewModel, while
 * getViewModel just reads the protected field that the subclass writes.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.pending.ready.PendingOrderVM;

public abstract class ViewPendingOrderBinding extends ViewDataBinding {

  @NonNull
  public final Button btnHere;

  @NonNull
  public final Barrier comeToRestaurantBarrier;

  @NonNull
  public final LinearLayout comeToRestaurantLL;

  @NonNull
  public final TextView orderIdTV;

  @NonNull
  public final RecyclerView orderProductsList;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected PendingOrderVM mViewModel;

  /**
   * The subclass looks up the views before calling this constructor. The local field count tells
   * the base class how many observable slots to reserve.
   */
  protected ViewPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHere, Barrier comeToRestaurantBarrier, LinearLayout comeToRestaurantLL,
      TextView orderIdTV, RecyclerView orderProductsList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHere = btnHere;
    this.comeToRestaurantBarrier = comeToRestaurantBarrier;
    this.comeToRestaurantLL = comeToRestaurantLL;
    this.orderIdTV = orderIdTV;
    this.orderProductsList = orderProductsList;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable PendingOrderVM viewModel);

  @Nullable
  public PendingOrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_pending_order and creates the binding for it.
    // attachToRoot decides whether the new views are added to root.
    return ViewDataBinding.<ViewPendingOrderBinding>inflateInternal(inflater, R.layout.view_pending_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // params are applied.
    return ViewDataBinding.<ViewPendingOrderBinding>inflateInternal(inflater, R.layout.view_pending_order, null, false, component);
  }

  public static ViewPendingOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from view_pending_order.
    return (ViewPendingOrderBinding)bind(component, view, R.layout.view_pending_order);
  }
}
