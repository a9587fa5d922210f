/*
 * Gives typed access to the order container layout, R.layout.view_order_container: a single public
 * FrameLayout, fragmentContainer, plus a bindable OrderContainerVM. All inflate and bind factories
 * resolve to that layout id, the shorter overloads supply the default binding component, and the
 * concrete subclass implements setViewModel.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.container.OrderContainerVM;

public abstract class ViewOrderContainerBinding extends ViewDataBinding {
  /**
   * The only view exposed, found by id in the layout; the subclass passes it in from the mapped
   * array.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Protected so the subclass setter can assign it; getViewModel returns null until it is set.
   */
  @Bindable
  protected OrderContainerVM mViewModel;

  protected ViewOrderContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(@Nullable OrderContainerVM ViewModel);

  @Nullable
  public OrderContainerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderContainerBinding>inflateInternal(inflater, R.layout.view_order_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderContainerBinding>inflateInternal(inflater, R.layout.view_order_container, null, false, component);
  }

  public static ViewOrderContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_order_container.
    return (ViewOrderContainerBinding)bind(component, view, R.layout.view_order_container);
  }
}
