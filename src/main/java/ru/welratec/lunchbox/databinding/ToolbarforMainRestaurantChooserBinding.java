/*
 * Gives typed access to the toolbar and title text of the toolbar_for_main_restaurant_chooser
 * layout. Unlike the other toolbars, it declares no bindable variable. Every inflate and bind
 * overload passes this layout's id to a ViewDataBinding call. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). A concrete subclass passes the found views through
 * the protected constructor.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public abstract class ToolbarforMainRestaurantChooserBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found in the layout.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed for callers to set the title text directly, since no bound variable feeds it.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only subclasses call this; the first three arguments go unchanged to ViewDataBinding.
   */
  protected ToolbarforMainRestaurantChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Delegates with the default component; root supplies layout parameters, and the view is added
   * to it only when attachToRoot is true.
   */
  @NonNull
  public static ToolbarforMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarforMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarforMainRestaurantChooserBinding>inflateInternal(inflater, R.layout.toolbar_for_main_restaurant_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarforMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return the toolbar detached; the caller must add it to a parent.
   */
  @NonNull
  @Deprecated
  public static ToolbarforMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarforMainRestaurantChooserBinding>inflateInternal(inflater, R.layout.toolbar_for_main_restaurant_chooser, null, false, component);
  }

  public static ToolbarforMainRestaurantChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of toolbar_for_main_restaurant_chooser.
   */
  @Deprecated
  public static ToolbarforMainRestaurantChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarforMainRestaurantChooserBinding)bind(component, view, R.layout.toolbar_for_main_restaurant_chooser);
  }
}
