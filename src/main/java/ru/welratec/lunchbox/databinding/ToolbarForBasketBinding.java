/*
 * Base binding for the basket screen toolbar. It keeps the close ImageView and the Toolbar as
 * final fields and holds one bindable BasketVM. The subclass implements setViewModel, and
 * getViewModel returns the stored field, which is null until set. Static inflate overloads create
 * R.layout.toolbar_for_basket_screen through inflateInternal, and bind wraps a view that already
 * exists. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.basket.BasketVM;

public abstract class ToolbarForBasketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass setter. The getter returns it directly.
   */
  @Bindable
  protected BasketVM mViewModel;

  /**
   * closeBtn and toolbar are supplied already resolved from the subclass's bindings array.
   */
  protected ToolbarForBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BasketVM ViewModel);

  @Nullable
  public BasketVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarForBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view.
    return ViewDataBinding.<ToolbarForBasketBinding>inflateInternal(inflater, R.layout.toolbar_for_basket_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarForBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ToolbarForBasketBinding>inflateInternal(inflater, R.layout.toolbar_for_basket_screen, null, false, component);
  }

  public static ToolbarForBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarForBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast, so the view must be the root of toolbar_for_basket_screen.
    return (ToolbarForBasketBinding)bind(component, view, R.layout.toolbar_for_basket_screen);
  }
}
