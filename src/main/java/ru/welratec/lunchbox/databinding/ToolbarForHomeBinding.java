/*
 * Base binding for the home toolbar. It exposes one Toolbar field and holds a bindable HomeVM that
 * the subclass sets and getViewModel returns, null until set. Static inflate overloads create
 * R.layout.toolbar_for_home through inflateInternal, and bind wraps an existing view. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.home.HomeVM;

public abstract class ToolbarForHomeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled by the subclass setter and returned by getViewModel with no copy.
   */
  @Bindable
  protected HomeVM mViewModel;

  /**
   * The toolbar is passed in already resolved from the subclass's bindings array.
   */
  protected ToolbarForHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HomeVM ViewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ToolbarForHomeBinding>inflateInternal(inflater, R.layout.toolbar_for_home, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarForHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<ToolbarForHomeBinding>inflateInternal(inflater, R.layout.toolbar_for_home, null, false, component);
  }

  public static ToolbarForHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarForHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of toolbar_for_home.
    return (ToolbarForHomeBinding)bind(component, view, R.layout.toolbar_for_home);
  }
}
