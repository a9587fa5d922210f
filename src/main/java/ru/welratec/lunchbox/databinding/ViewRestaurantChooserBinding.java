/*
 * Declares the restaurant chooser binding's public surface: a RecyclerView of addresses, a title
 * TextView and a bindable view model. Every inflate overload ends in inflateInternal with the
 * chooser layout. The overloads without a component use DataBindingUtil's default component, and
 * bind wraps an already inflated view.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.restaurantchooser.RestaurantChooserVM;

public abstract class ViewRestaurantChooserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addresses;

  @NonNull
  public final TextView title;

  /**
   * Holds the model last passed to setViewModel and returned by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected RestaurantChooserVM mViewModel;

  protected ViewRestaurantChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addresses, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresses = addresses;
    this.title = title;
  }

  /**
   * The subclass decides whether setting a model changes any view.
   */
  public abstract void setViewModel(@Nullable RestaurantChooserVM viewModel);

  @Nullable
  public RestaurantChooserVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads reach this call with the same layout resource.
    return ViewDataBinding.<ViewRestaurantChooserBinding>inflateInternal(inflater, R.layout.view_restaurant_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewRestaurantChooserBinding>inflateInternal(inflater, R.layout.view_restaurant_chooser, null, false, component);
  }

  public static ViewRestaurantChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRestaurantChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the chooser layout.
    return (ViewRestaurantChooserBinding)bind(component, view, R.layout.view_restaurant_chooser);
  }
}
