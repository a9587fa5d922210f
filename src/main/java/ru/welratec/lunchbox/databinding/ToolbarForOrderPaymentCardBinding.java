/*
 * Base binding for the payment card screen toolbar, exposing the Toolbar and its close ImageView
 * as final fields, with no bindable variables. Static inflate overloads create
 * R.layout.toolbar_for_order_payment_card_screen through inflateInternal, and bind wraps an
 * existing view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public abstract class ToolbarForOrderPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseButton;

  /**
   * Both views come in already resolved from the subclass's bindings array. _localFieldCount goes
   * to ViewDataBinding.
   */
  protected ToolbarForOrderPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  @NonNull
  public static ToolbarForOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ToolbarForOrderPaymentCardBinding>inflateInternal(inflater, R.layout.toolbar_for_order_payment_card_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarForOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarForOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are taken from a container.
    return ViewDataBinding.<ToolbarForOrderPaymentCardBinding>inflateInternal(inflater, R.layout.toolbar_for_order_payment_card_screen, null, false, component);
  }

  public static ToolbarForOrderPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarForOrderPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast, so the view must be this layout's root.
    return (ToolbarForOrderPaymentCardBinding)bind(component, view, R.layout.toolbar_for_order_payment_card_screen);
  }
}
