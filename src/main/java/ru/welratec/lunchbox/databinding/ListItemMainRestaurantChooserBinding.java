/*
 * Declares the bindable state for the list_item_main_restaurant_chooser row: a click listener and
 * a RestaurantItemModel. The getters are here, and the setters are left abstract for a concrete
 * subclass that pushes the values into the views. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel;

public abstract class ListItemMainRestaurantChooserBinding extends ViewDataBinding {
  /**
   * Read by getClickListener; the concrete setter writes it before scheduling a rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected RestaurantItemModel mRestaurant;

  protected ListItemMainRestaurantChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mClickListener, marks it dirty and requests a rebind,
   * so the root's click handler changes only on the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The implementation marks only the title as needing an update, so setting a restaurant never
   * touches the click handler.
   */
  public abstract void setRestaurant(@Nullable RestaurantItemModel Restaurant);

  @Nullable
  public RestaurantItemModel getRestaurant() {
    return mRestaurant;
  }

  @NonNull
  public static ListItemMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout resolves to this binding type; a view of any other shape makes
    // it fail with ClassCastException.
    return (ListItemMainRestaurantChooserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_main_restaurant_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned row is not attached to any view group until the
    // caller adds it.
    return (ListItemMainRestaurantChooserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_main_restaurant_chooser, null, false, component);
  }

  public static ListItemMainRestaurantChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainRestaurantChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one; the view must come from this
    // layout for the cast to hold.
    return (ListItemMainRestaurantChooserBinding)bind(component, view, R.layout.list_item_main_restaurant_chooser);
  }
}
