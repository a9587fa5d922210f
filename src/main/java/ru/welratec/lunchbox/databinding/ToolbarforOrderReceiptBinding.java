/*
 * Gives typed access to four views of the toolbar_for_order_receipt layout: a dummy icon, the
 * toolbar, a back button and a title. No bindable variable is declared. Every inflate and bind
 * overload passes this layout's id to a ViewDataBinding call. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass supplies the four found views through the
 * protected constructor.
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

public abstract class ToolbarforOrderReceiptBinding extends ViewDataBinding {
  /**
   * Exposed like the other views; this class itself does nothing more with it.
   */
  @NonNull
  public final ImageView dummyIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Callers attach the click behaviour themselves, since no bound variable drives it.
   */
  @NonNull
  public final ImageView toolbarBackBtn;

  /**
   * Title text is set by callers directly, because no expression binds it.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only subclasses call this, passing the views in this fixed order; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected ToolbarforOrderReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dummyIcon, Toolbar toolbar, ImageView toolbarBackBtn,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyIcon = dummyIcon;
    this.toolbar = toolbar;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the default component; the toolbar is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ToolbarforOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarforOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarforOrderReceiptBinding>inflateInternal(inflater, R.layout.toolbar_for_order_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarforOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return a detached toolbar that the caller must add to a parent.
   */
  @NonNull
  @Deprecated
  public static ToolbarforOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarforOrderReceiptBinding>inflateInternal(inflater, R.layout.toolbar_for_order_receipt, null, false, component);
  }

  public static ToolbarforOrderReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of toolbar_for_order_receipt.
   */
  @Deprecated
  public static ToolbarforOrderReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolbarforOrderReceiptBinding)bind(component, view, R.layout.toolbar_for_order_receipt);
  }
}
