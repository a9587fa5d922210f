/*
 * Holds typed references to the views of the view_combo_detailed layout, namely a root
 * LinearLayout, a ViewPager2 and a CustomPageIndicator. It also holds the nested binding of its
 * included toolbar and a bindable ComboDetailedVM. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_combo_detailed. They use DataBindingUtil.getDefaultComponent() when no component
 * is given. setViewModel is abstract, so a subclass supplies it and fills the fields through the
 * protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.combodetailed.ComboDetailedVM;
import ru.welratec.lunchbox.ui.views.CustomPageIndicator;

public abstract class ViewComboDetailedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout comboDetailedContainer;

  @NonNull
  public final CustomPageIndicator comboIndicator;

  @NonNull
  public final ViewPager2 combosDetailedPager;

  /**
   * Binding of an included layout rather than a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarComboDetailedBinding toolbarLayout;

  @Bindable
  protected ComboDetailedVM mViewModel;

  /**
   * The fields are final and assigned once here, so the view references cannot change after
   * construction; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ViewComboDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout comboDetailedContainer, CustomPageIndicator comboIndicator,
      ViewPager2 combosDetailedPager, ToolbarComboDetailedBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboDetailedContainer = comboDetailedContainer;
    this.comboIndicator = comboIndicator;
    this.combosDetailedPager = combosDetailedPager;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable ComboDetailedVM viewModel);

  @Nullable
  public ComboDetailedVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewComboDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComboDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the binding, not root, is
    // still what is returned.
    return ViewDataBinding.<ViewComboDetailedBinding>inflateInternal(inflater, R.layout.view_combo_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComboDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComboDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the layout's root element are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<ViewComboDetailedBinding>inflateInternal(inflater, R.layout.view_combo_detailed, null, false, component);
  }

  public static ViewComboDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComboDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated view_combo_detailed layout.
    return (ViewComboDetailedBinding)bind(component, view, R.layout.view_combo_detailed);
  }
}
