/*
 * Declares the data-binding contract for list_item_achievement, with two bindable variables: an
 * AchievementModel and a click listener. The subclass implements the setters and reads these
 * fields when it rebinds. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.profile.AchievementModel;

public abstract class ListItemAchievementBinding extends ViewDataBinding {
  /**
   * Supplies the image, earned flag and title when the row rebinds. Null leaves those views with
   * empty values.
   */
  @Bindable
  protected AchievementModel mViewModel;

  /**
   * Attached to the row's root view on rebind. Null removes any listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks for change callbacks.
   */
  protected ListItemAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AchievementModel ViewModel);

  @Nullable
  public AchievementModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the deprecated component overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAchievementBinding>inflateInternal(inflater, R.layout.list_item_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the row is created unattached, and the caller adds it
    // later.
    return ViewDataBinding.<ListItemAchievementBinding>inflateInternal(inflater, R.layout.list_item_achievement, null, false, component);
  }

  public static ListItemAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, and the result is narrowed to this binding type.
    return (ListItemAchievementBinding)bind(component, view, R.layout.list_item_achievement);
  }
}
