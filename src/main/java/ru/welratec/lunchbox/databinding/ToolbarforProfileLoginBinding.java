/*
 * Gives typed access to the toolbar and close button of toolbar_for_profile_login, and holds a
 * ProfileLoginVM for them. Every static inflate and bind overload ends in a ViewDataBinding call
 * with this layout's id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the found views through the protected
 * constructor and must implement setViewModel, which callers use after the binding exists.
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
import ru.welratec.lunchbox.app.profilelogin.ProfileLoginVM;

public abstract class ToolbarforProfileLoginBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseButton;

  /**
   * Null until setViewModel stores a value; only subclasses write it.
   */
  @Bindable
  protected ProfileLoginVM mViewModel;

  /**
   * Only subclasses call this; the first three arguments go unchanged to ViewDataBinding.
   */
  protected ToolbarforProfileLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, ImageView toolbarCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  /**
   * Subclasses decide whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileLoginVM ViewModel);

  @Nullable
  public ProfileLoginVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the toolbar is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ToolbarforProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarforProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarforProfileLoginBinding>inflateInternal(inflater, R.layout.toolbar_for_profile_login, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarforProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return a detached toolbar that the caller must add to a parent.
   */
  @NonNull
  @Deprecated
  public static ToolbarforProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarforProfileLoginBinding>inflateInternal(inflater, R.layout.toolbar_for_profile_login, null, false, component);
  }

  public static ToolbarforProfileLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of toolbar_for_profile_login.
   */
  @Deprecated
  public static ToolbarforProfileLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarforProfileLoginBinding)bind(component, view, R.layout.toolbar_for_profile_login);
  }
}
