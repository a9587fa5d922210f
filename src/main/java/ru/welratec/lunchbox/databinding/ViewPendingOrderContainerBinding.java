/*
 * Exposes the view_pending_order_container layout as a typed binding with one FrameLayout field
 * and a PendingOrderContainerVM slot. It offers static inflate and bind factories that go through
 * the DataBinding library to the concrete subclass. The subclass implements setViewModel, and
 * getViewModel reads the protected field directly.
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
import ru.welratec.lunchbox.app.order.pending.container.PendingOrderContainerVM;

public abstract class ViewPendingOrderContainerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected PendingOrderContainerVM mViewModel;

  /**
   * The subclass looks up the FrameLayout before this constructor runs, and it is stored
   * unchanged.
   */
  protected ViewPendingOrderContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(@Nullable PendingOrderContainerVM viewModel);

  @Nullable
  public PendingOrderContainerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPendingOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPendingOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_pending_order_container. When attachToRoot is false the views are not added to
    // root, which then only supplies layout params.
    return ViewDataBinding.<ViewPendingOrderContainerBinding>inflateInternal(inflater, R.layout.view_pending_order_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPendingOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPendingOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied and the caller must
    // attach the view.
    return ViewDataBinding.<ViewPendingOrderContainerBinding>inflateInternal(inflater, R.layout.view_pending_order_container, null, false, component);
  }

  public static ViewPendingOrderContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPendingOrderContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from view_pending_order_container for the cast to hold.
    return (ViewPendingOrderContainerBinding)bind(component, view, R.layout.view_pending_order_container);
  }
}
