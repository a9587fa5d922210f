/*
 * Exposes the Toolbar and close-button ImageView of the toolbar_for_auth_code_input layout and
 * supplies static ways to inflate or bind it. The overloads without a component delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). The deprecated ones call
 * ViewDataBinding with the fixed layout id, so every entry point targets one resource. The two
 * final view fields are set once by the protected constructor that a concrete subclass calls.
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

public abstract class ToolbarforAuthCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseButton;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for the subclass.
   */
  protected ToolbarforAuthCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  @NonNull
  public static ToolbarforAuthCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarforAuthCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes its layout params from root but
    // is not added to it.
    return ViewDataBinding.<ToolbarforAuthCodeInputBinding>inflateInternal(inflater, R.layout.toolbar_for_auth_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarforAuthCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarforAuthCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root is returned unattached.
    return ViewDataBinding.<ToolbarforAuthCodeInputBinding>inflateInternal(inflater, R.layout.toolbar_for_auth_code_input, null, false, component);
  }

  public static ToolbarforAuthCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarforAuthCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. This works only when view is the root of toolbar_for_auth_code_input,
    // since the base call resolves the binding by layout id.
    return (ToolbarforAuthCodeInputBinding)bind(component, view, R.layout.toolbar_for_auth_code_input);
  }
}
