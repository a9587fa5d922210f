/*
 * Abstract data binding for the view_home layout. It exposes two ViewPager2 instances, their
 * ConstraintLayout container and the coordinator root. It also exposes two nested bindings: the
 * toolbar binding and a fading-container binding. A single bindable HomeVM is held here, and the
 * subclass pushes it down to the toolbar binding. Instances come from the inflate overloads,
 * through ViewDataBinding.inflateInternal, or from bind on an existing view_home tree.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.home.HomeVM;

public abstract class ViewHomeBinding extends ViewDataBinding {
  /**
   * A binding for a nested part of the tree rather than a plain view, so the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final ViewFadingContainerForProdutDetailBinding fadingContainer;

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final ConstraintLayout pagerContainer;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  /**
   * Has its own bindable variables; the subclass forwards the home model into it when the model
   * changes or everything is invalidated.
   */
  @NonNull
  public final ToolbarForHomeBinding toolbarLayout;

  @NonNull
  public final ViewPager2 vpCatalogDetails;

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected HomeVM mViewModel;

  /**
   * Takes nested bindings the subclass has already created. The argument order matches the order
   * in which the subclass reads its mapped array.
   */
  protected ViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFadingContainerForProdutDetailBinding fadingContainer, ViewPager2 homePager,
      ConstraintLayout pagerContainer, CoordinatorLayout parentCoordinator,
      ToolbarForHomeBinding toolbarLayout, ViewPager2 vpCatalogDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fadingContainer = fadingContainer;
    this.homePager = homePager;
    this.pagerContainer = pagerContainer;
    this.parentCoordinator = parentCoordinator;
    this.toolbarLayout = toolbarLayout;
    this.vpCatalogDetails = vpCatalogDetails;
  }

  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true and a non-null root, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeBinding>inflateInternal(inflater, R.layout.view_home, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<ViewHomeBinding>inflateInternal(inflater, R.layout.view_home, null, false, component);
  }

  public static ViewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeBinding)bind(component, view, R.layout.view_home);
  }
}
