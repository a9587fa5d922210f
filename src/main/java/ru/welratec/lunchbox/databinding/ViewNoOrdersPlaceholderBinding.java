/*
 * Gives typed access to the no-orders placeholder layout, R.layout.view_no_orders_placeholder: one
 * public button plus a bindable boolean that decides whether the placeholder shows. Callers
 * inflate or bind through the static factories, which all resolve to that layout id, then drive
 * visibility with setIsVisible, whose implementation and view update live in the subclass.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public abstract class ViewNoOrdersPlaceholderBinding extends ViewDataBinding {
  /**
   * Non-null because the layout has a view with this id; the subclass passes it in from the mapped
   * array.
   */
  @NonNull
  public final Button toDishesBtn;

  /**
   * A primitive, so it defaults to false: the placeholder is treated as hidden until
   * setIsVisible(true) is called.
   */
  @Bindable
  protected boolean mIsVisible;

  protected ViewNoOrdersPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button toDishesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toDishesBtn = toDishesBtn;
  }

  /**
   * Abstract so the subclass can also mark the value dirty and schedule a rebind, not just store
   * it.
   */
  public abstract void setIsVisible(boolean IsVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ViewNoOrdersPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false the parent only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoOrdersPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoOrdersPlaceholderBinding>inflateInternal(inflater, R.layout.view_no_orders_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoOrdersPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoOrdersPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoOrdersPlaceholderBinding>inflateInternal(inflater, R.layout.view_no_orders_placeholder, null, false, component);
  }

  public static ViewNoOrdersPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoOrdersPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_no_orders_placeholder.
    return (ViewNoOrdersPlaceholderBinding)bind(component, view, R.layout.view_no_orders_placeholder);
  }
}
