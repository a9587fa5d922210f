/*
 * Base binding for the 3-D Secure screen toolbar, keeping the Toolbar and its back ImageView as
 * final fields, with no bindable variables. Static inflate overloads create
 * R.layout.toolbar_for_3d_secure through inflateInternal, and bind wraps an existing view.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class Toolbarfor3dSecureBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackBtn;

  /**
   * The subclass passes both views already resolved. _localFieldCount goes to ViewDataBinding for
   * observed fields.
   */
  protected Toolbarfor3dSecureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBackBtn = toolbarBackBtn;
  }

  @NonNull
  public static Toolbarfor3dSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Toolbarfor3dSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot false leaves the view out of root and uses root
    // only for layout parameters.
    return ViewDataBinding.<Toolbarfor3dSecureBinding>inflateInternal(inflater, R.layout.toolbar_for_3d_secure, root, attachToRoot, component);
  }

  @NonNull
  public static Toolbarfor3dSecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Toolbarfor3dSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<Toolbarfor3dSecureBinding>inflateInternal(inflater, R.layout.toolbar_for_3d_secure, null, false, component);
  }

  public static Toolbarfor3dSecureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Toolbarfor3dSecureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast, so the view must be the root of toolbar_for_3d_secure.
    return (Toolbarfor3dSecureBinding)bind(component, view, R.layout.toolbar_for_3d_secure);
  }
}
