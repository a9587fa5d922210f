/*
 * Gives typed access to a dummy icon, the toolbar, a close button and a title in the layout that
 * R.layout.toolbar_for_card_add names; the class name and the layout name differ. No bindable
 * variable is declared. Each inflate and bind overload ends in a ViewDataBinding call for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * passes the found views through the protected constructor.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public abstract class ToolbarforProfileCardAddBinding extends ViewDataBinding {
  /**
   * Exposed like the other views; nothing in this class reads it.
   */
  @NonNull
  public final ImageView dummyIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Close handling is left to callers, since no bound variable is wired to it.
   */
  @NonNull
  public final ImageView toolbarCloseBtn;

  /**
   * Set by callers directly; no expression feeds it.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only subclasses call this, passing the views in this fixed order; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected ToolbarforProfileCardAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dummyIcon, Toolbar toolbar, ImageView toolbarCloseBtn,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyIcon = dummyIcon;
    this.toolbar = toolbar;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the default component; root gives layout parameters, and the view joins it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ToolbarforProfileCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarforProfileCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarforProfileCardAddBinding>inflateInternal(inflater, R.layout.toolbar_for_card_add, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarforProfileCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return the toolbar detached, for the caller to add to a parent.
   */
  @NonNull
  @Deprecated
  public static ToolbarforProfileCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarforProfileCardAddBinding>inflateInternal(inflater, R.layout.toolbar_for_card_add, null, false, component);
  }

  public static ToolbarforProfileCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of toolbar_for_card_add, not of a layout named after
   * this class.
   */
  @Deprecated
  public static ToolbarforProfileCardAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarforProfileCardAddBinding)bind(component, view, R.layout.toolbar_for_card_add);
  }
}
