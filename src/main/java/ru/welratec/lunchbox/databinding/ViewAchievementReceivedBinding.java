/*
 * Gives typed access to the achievement-received screen layout: a public progress bar field, the
 * toolbar's own nested binding, and a bindable view-model slot. Every inflate and bind factory
 * resolves to R.layout.view_achievement_received and returns whatever concrete subclass the
 * data-binding runtime maps to that layout. Callers reach views through the fields and pass the
 * model through setViewModel, which the subclass implements.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.achievementreceived.AchievementReceivedVM;

public abstract class ViewAchievementReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The toolbar is an included layout, so this field holds that layout's binding rather than a
   * plain view, and the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarforAchievementReceivedBinding toolbarLayout;

  /**
   * Protected so the subclass can assign it; getViewModel returns it unchanged, null until a model
   * is set.
   */
  @Bindable
  protected AchievementReceivedVM mViewModel;

  protected ViewAchievementReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ToolbarforAchievementReceivedBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable AchievementReceivedVM ViewModel);

  @Nullable
  public AchievementReceivedVM getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component; with attachToRoot false the root only lends layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static ViewAchievementReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAchievementReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAchievementReceivedBinding>inflateInternal(inflater, R.layout.view_achievement_received, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAchievementReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAchievementReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAchievementReceivedBinding>inflateInternal(inflater, R.layout.view_achievement_received, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the cast assumes the view is the root of
   * this layout.
   */
  public static ViewAchievementReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAchievementReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAchievementReceivedBinding)bind(component, view, R.layout.view_achievement_received);
  }
}
