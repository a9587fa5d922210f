/*
 * Holds typed references to the LinearLayout and RecyclerView of the view_category_chooser layout
 * plus a bindable CategoryChooserVM, and offers static factories that either inflate that layout
 * or bind an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_category_chooser. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the model read
 * by getViewModel is written by a subclass.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.categorychooser.CategoryChooserVM;

public abstract class ViewCategoryChooserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cantainer;

  @NonNull
  public final RecyclerView menu;

  @Bindable
  protected CategoryChooserVM mViewModel;

  /**
   * Takes views already located in the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewCategoryChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cantainer, RecyclerView menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cantainer = cantainer;
    this.menu = menu;
  }

  public abstract void setViewModel(@Nullable CategoryChooserVM viewModel);

  @Nullable
  public CategoryChooserVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCategoryChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryChooserBinding>inflateInternal(inflater, R.layout.view_category_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoryChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so layout parameters declared on the layout's root element are not
    // applied until the view is added to a parent.
    return ViewDataBinding.<ViewCategoryChooserBinding>inflateInternal(inflater, R.layout.view_category_chooser, null, false, component);
  }

  public static ViewCategoryChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoryChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated view_category_chooser layout.
    return (ViewCategoryChooserBinding)bind(component, view, R.layout.view_category_chooser);
  }
}
