/*
 * Abstract data binding for the view_root_container layout. It holds the RelativeLayout root, the
 * FrameLayout inside it and a bindable RootVM. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with view_root_container, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel and the
 * binding logic.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.root.RootVM;

public abstract class ViewFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as is, so it reads null
   * until a model is set.
   */
  @Bindable
  protected RootVM mViewModel;

  /**
   * The subclass calls this with views it has already located in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ViewFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable RootVM viewModel);

  @Nullable
  public RootVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true and a non-null root, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFragmentContainerBinding>inflateInternal(inflater, R.layout.view_root_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<ViewFragmentContainerBinding>inflateInternal(inflater, R.layout.view_root_container, null, false, component);
  }

  public static ViewFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from view_root_container instead of inflating a new one.
    return (ViewFragmentContainerBinding)bind(component, view, R.layout.view_root_container);
  }
}
