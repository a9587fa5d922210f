/*
 * Gives typed access to the restaurant-chooser layout, resource
 * R.layout.view_restaurant_chooser_holder: an address button, a container for a few restaurants, a
 * progress bar, and the binding of a nested restaurant-choose layout, together with a bindable
 * RestaurantChooserHolderVM. The static inflate and bind overloads all funnel into the same layout
 * id, with the shorter forms supplying the default binding component. The concrete subclass
 * implements setViewModel and fills the fields through the protected constructor.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.restaurant.main.RestaurantChooserHolderVM;

public abstract class ViewMainRestaurantChooserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChooseAddress;

  @NonNull
  public final LinearLayout fewRestaurantsContainer;

  /**
   * Holds a binding object, not a view, so the nested layout's own views are reached through it.
   */
  @NonNull
  public final LayoutRestaurantChooseBinding layoutRestaurantChoose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Protected so the subclass can assign it; getViewModel returns null until a model is set.
   */
  @Bindable
  protected RestaurantChooserHolderVM mViewModel;

  /**
   * Views are passed in a fixed order by the subclass and stored in final fields, so each field
   * keeps the instance found at construction.
   */
  protected ViewMainRestaurantChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChooseAddress, LinearLayout fewRestaurantsContainer, LayoutRestaurantChooseBinding layoutRestaurantChoose, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseAddress = btnChooseAddress;
    this.fewRestaurantsContainer = fewRestaurantsContainer;
    this.layoutRestaurantChoose = layoutRestaurantChoose;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable RestaurantChooserHolderVM ViewModel);

  @Nullable
  public RestaurantChooserHolderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource name does not match the class name; this id is what links them.
    return ViewDataBinding.<ViewMainRestaurantChooserBinding>inflateInternal(inflater, R.layout.view_restaurant_chooser_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainRestaurantChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainRestaurantChooserBinding>inflateInternal(inflater, R.layout.view_restaurant_chooser_holder, null, false, component);
  }

  public static ViewMainRestaurantChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainRestaurantChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_restaurant_chooser_holder.
    return (ViewMainRestaurantChooserBinding)bind(component, view, R.layout.view_restaurant_chooser_holder);
  }
}
