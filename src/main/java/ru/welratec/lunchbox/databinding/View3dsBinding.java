/*
 * Gives typed access to the view_3ds layout: a CoordinatorLayout, the binding of the toolbar
 * layout it includes, and a WebView. It holds two bindable values, a ThreeDsVM and a nullable
 * Boolean. Every inflate and bind overload ends in a ViewDataBinding call with view_3ds's id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). A subclass passes
 * the found views through the constructor and implements both setters, which callers use once the
 * binding exists.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.payment.confirm.ThreeDsVM;

public abstract class View3dsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout parentCoordinator;

  /**
   * A nested binding object rather than a view, so its own fields give the toolbar's views.
   */
  @NonNull
  public final Toolbarfor3dSecureBinding toolbarLayout;

  /**
   * Exposed so callers can load pages and configure the WebView themselves.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setViewModel runs; only subclasses write it.
   */
  @Bindable
  protected ThreeDsVM mViewModel;

  /**
   * Boxed Boolean, so it can be null as well as true or false until setExperiment is called.
   */
  @Bindable
  protected Boolean mExperiment;

  /**
   * Only subclasses call this, passing the views and the nested toolbar binding they found; the
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected View3dsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout parentCoordinator, Toolbarfor3dSecureBinding toolbarLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentCoordinator = parentCoordinator;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ThreeDsVM ViewModel);

  @Nullable
  public ThreeDsVM getViewModel() {
    return mViewModel;
  }

  public abstract void setExperiment(@Nullable Boolean Experiment);

  @Nullable
  public Boolean getExperiment() {
    return mExperiment;
  }

  /**
   * Uses the default component; the layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static View3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static View3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<View3dsBinding>inflateInternal(inflater, R.layout.view_3ds, root, attachToRoot, component);
  }

  @NonNull
  public static View3dsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return the layout detached, for the caller to add to a parent.
   */
  @NonNull
  @Deprecated
  public static View3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<View3dsBinding>inflateInternal(inflater, R.layout.view_3ds, null, false, component);
  }

  public static View3dsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of view_3ds.
   */
  @Deprecated
  public static View3dsBinding bind(@NonNull View view, @Nullable Object component) {
    return (View3dsBinding)bind(component, view, R.layout.view_3ds);
  }
}
