/*
 * Gives typed access to the toolbar and close button of the toolbar_for_auth_phone_input layout,
 * and holds a PhoneInputVM for it. Every static inflate and bind overload ends in a
 * ViewDataBinding call that carries this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass receives the views it found through
 * the protected constructor and must implement setViewModel, which callers use once the binding
 * exists.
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
import ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputVM;

public abstract class ToolbarforAuthPhoneInputBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout, so it is set for the life of the
   * binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseButton;

  /**
   * Null until setViewModel stores a value; only subclasses write it, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected PhoneInputVM mViewModel;

  /**
   * Only subclasses call this, passing the toolbar and close button they located in the layout;
   * the first three arguments go unchanged to ViewDataBinding.
   */
  protected ToolbarforAuthPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  public abstract void setViewModel(@Nullable PhoneInputVM ViewModel);

  @Nullable
  public PhoneInputVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated toolbar is added to root; either way root supplies layout
   * parameters when it is non-null.
   */
  @NonNull
  public static ToolbarforAuthPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarforAuthPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarforAuthPhoneInputBinding>inflateInternal(inflater, R.layout.toolbar_for_auth_phone_input, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarforAuthPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the toolbar comes back detached and the caller must add it
   * to a parent.
   */
  @NonNull
  @Deprecated
  public static ToolbarforAuthPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarforAuthPhoneInputBinding>inflateInternal(inflater, R.layout.toolbar_for_auth_phone_input, null, false, component);
  }

  public static ToolbarforAuthPhoneInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of toolbar_for_auth_phone_input.
   */
  @Deprecated
  public static ToolbarforAuthPhoneInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarforAuthPhoneInputBinding)bind(component, view, R.layout.toolbar_for_auth_phone_input);
  }
}
