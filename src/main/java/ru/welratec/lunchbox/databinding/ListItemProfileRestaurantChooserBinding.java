/*
 * Base binding for the restaurant chooser list row. It exposes the check ImageView and the text
 * TextView as final fields and holds two bindable variables, a click listener and a
 * RestaurantItemProfileChooserModel. Subclasses implement the setters, and the getters return
 * whatever was last stored, which is null until a setter runs. The static inflate overloads create
 * R.layout.list_item_profile_restaurant_chooser through inflateInternal, and bind wraps a view
 * that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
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
import ru.welratec.lunchbox.ui.adapters.delegates.restaurant.RestaurantProfileChooserListDelegate.RestaurantItemProfileChooserModel;

public abstract class ListItemProfileRestaurantChooserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView restaurantChooserCheck;

  @NonNull
  public final TextView restaurantChooserText;

  /**
   * Written only by the subclass setter. getClickListener reads it back with no copy.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected RestaurantItemProfileChooserModel mRestaurantProfChooser;

  /**
   * The views arrive already located by the subclass. _localFieldCount is handed to
   * ViewDataBinding for the count of observed fields.
   */
  protected ListItemProfileRestaurantChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView restaurantChooserCheck, TextView restaurantChooserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantChooserCheck = restaurantChooserCheck;
    this.restaurantChooserText = restaurantChooserText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setRestaurantProfChooser(@Nullable RestaurantItemProfileChooserModel RestaurantProfChooser);

  @Nullable
  public RestaurantItemProfileChooserModel getRestaurantProfChooser() {
    return mRestaurantProfChooser;
  }

  @NonNull
  public static ListItemProfileRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and with
    // false root only supplies layout parameters.
    return ViewDataBinding.<ListItemProfileRestaurantChooserBinding>inflateInternal(inflater, R.layout.list_item_profile_restaurant_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfileRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the inflated root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ListItemProfileRestaurantChooserBinding>inflateInternal(inflater, R.layout.list_item_profile_restaurant_chooser, null, false, component);
  }

  public static ListItemProfileRestaurantChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfileRestaurantChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in should be the root of
    // list_item_profile_restaurant_chooser.
    return (ListItemProfileRestaurantChooserBinding)bind(component, view, R.layout.list_item_profile_restaurant_chooser);
  }
}
