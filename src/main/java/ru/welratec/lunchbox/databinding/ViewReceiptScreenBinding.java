/*
 * Declares the receipt screen binding's public surface: a progress bar, a WebView, a nested
 * toolbar binding and a bindable view model. The static inflate overloads all resolve to
 * inflateInternal with the receipt layout, and the overloads without a component pass
 * DataBindingUtil's default component. bind turns an already inflated view into this binding type.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.history.receipt.ReceiptScreenVM;

public abstract class ViewReceiptScreenBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarforOrderReceiptBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  /**
   * Holds the view model passed to setViewModel and returned by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected ReceiptScreenVM mViewModel;

  protected ViewReceiptScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ToolbarforOrderReceiptBinding toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  /**
   * Subclasses decide whether storing a model also marks the views dirty.
   */
  public abstract void setViewModel(@Nullable ReceiptScreenVM viewModel);

  @Nullable
  public ReceiptScreenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewReceiptScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the boolean decides whether the new view is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReceiptScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every layout-inflating overload ends here with the same layout resource.
    return ViewDataBinding.<ViewReceiptScreenBinding>inflateInternal(inflater, R.layout.view_receipt_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiptScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReceiptScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewReceiptScreenBinding>inflateInternal(inflater, R.layout.view_receipt_screen, null, false, component);
  }

  public static ViewReceiptScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReceiptScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the receipt layout.
    return (ViewReceiptScreenBinding)bind(component, view, R.layout.view_receipt_screen);
  }
}
