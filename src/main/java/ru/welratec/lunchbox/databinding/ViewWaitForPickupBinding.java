/*
 * Gives typed access to the views of the view_wait_for_pickup layout, along with a nullable
 * WaitForPickupVM variable. The static inflate and bind factories each pass this layout's id to
 * ViewDataBinding. Where no component is given, they use DataBindingUtil.getDefaultComponent(). A
 * subclass must implement setViewModel, which is where the variable gets stored and the refresh is
 * triggered.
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
import ru.welratec.lunchbox.app.order.pending.boxopened.WaitForPickupVM;

public abstract class ViewWaitForPickupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adminPickupOrderIcon;

  @NonNull
  public final TextView adminPickupOrderTitle;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null until
   * a model is set.
   */
  @Bindable
  protected WaitForPickupVM mViewModel;

  /**
   * The subclass supplies the views already cast and in this parameter order; _localFieldCount
   * tells the base how many observable slots to track.
   */
  protected ViewWaitForPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adminPickupOrderIcon, TextView adminPickupOrderTitle, TextView orderNumber,
      TextView orderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminPickupOrderIcon = adminPickupOrderIcon;
    this.adminPickupOrderTitle = adminPickupOrderTitle;
    this.orderNumber = orderNumber;
    this.orderTitle = orderTitle;
  }

  public abstract void setViewModel(@Nullable WaitForPickupVM viewModel);

  @Nullable
  public WaitForPickupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewWaitForPickupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWaitForPickupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewWaitForPickupBinding>inflateInternal(inflater, R.layout.view_wait_for_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWaitForPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWaitForPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's XML layout parameters are not resolved against any
    // container; the caller attaches the view itself.
    return ViewDataBinding.<ViewWaitForPickupBinding>inflateInternal(inflater, R.layout.view_wait_for_pickup, null, false, component);
  }

  public static ViewWaitForPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWaitForPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base can check the view against this layout before the result
    // is cast.
    return (ViewWaitForPickupBinding)bind(component, view, R.layout.view_wait_for_pickup);
  }
}
