/*
 * Declares the binding type for the combo-detailed toolbar layout: three view fields plus a
 * bindable ComboDetailedVM slot that a subclass fills through setViewModel. The static inflate and
 * bind overloads that take no component pass the default component from DataBindingUtil to the
 * overloads that take one. Those overloads inflate or bind toolbar_for_combo_detailed and cast the
 * result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.combodetailed.ComboDetailedVM;

public abstract class ToolbarComboDetailedBinding extends ViewDataBinding {
  /**
   * This field is read by getViewModel and written only through the subclass's setViewModel, so it
   * stays null until a model is set.
   */
  @Bindable
  protected ComboDetailedVM mViewModel;

  public final TextView titleComboDetailed;

  public final Toolbar toolbar;

  public final ImageView toolbarCloseButton;

  /**
   * _localFieldCount comes from the subclass and tells the base class how many observed fields to
   * track.
   */
  protected ToolbarComboDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleComboDetailed, Toolbar toolbar, ImageView toolbarCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleComboDetailed = titleComboDetailed;
    this.toolbar = toolbar;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  /* bind apis */
  public abstract void setViewModel(@Nullable ComboDetailedVM viewModel);
  /**
   * Returns the stored model as it stands and may be null.
   */
  public ComboDetailedVM getViewModel() {
    return this.mViewModel;
  }

  /* static bind apis */
  public static ToolbarComboDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarComboDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates toolbar_for_combo_detailed and casts the result; the cast expects that layout's
    // binding to be of this type.
    return (ToolbarComboDetailedBinding)inflateInternal(inflater, R.layout.toolbar_for_combo_detailed, root, attachToRoot, bindingComponent);
  }

  public static ToolbarComboDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarComboDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This variant passes no parent and no attachment, so the caller must add the returned root to
    // a view tree.
    return (ToolbarComboDetailedBinding)inflateInternal(inflater, R.layout.toolbar_for_combo_detailed, null, false, bindingComponent);
  }

  public static ToolbarComboDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarComboDetailedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view against toolbar_for_combo_detailed. The cast expects the view
    // to come from that layout.
    return (ToolbarComboDetailedBinding)bind(bindingComponent, view, R.layout.toolbar_for_combo_detailed);
  }
}
