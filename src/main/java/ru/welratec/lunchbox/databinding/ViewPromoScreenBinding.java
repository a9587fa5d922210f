/*
 * Gives typed access to the bonus system layout, R.layout.view_bonues_system: the achievements
 * RecyclerView and the copy and enter promo code buttons are public final fields, and a
 * BonusSystemVM is held for a concrete subclass to bind. Callers get an instance from an inflate
 * overload or from bind on a view already inflated from that layout. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * setViewModel is abstract, so the subclass controls how a new view model marks state dirty and
 * triggers a rebind.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.profile.bonussystem.screen.BonusSystemVM;

@SuppressWarnings("unused")
public abstract class ViewPromoScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView achievementsList;

  @NonNull
  public final AppCompatButton copyPromoCodeBtn;

  @NonNull
  public final Button enterPromoCodeBtn;

  /**
   * Null until setViewModel runs. The subclass reads it on each binding pass.
   */
  @Bindable
  protected BonusSystemVM mViewModel;

  protected ViewPromoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView achievementsList, AppCompatButton copyPromoCodeBtn, Button enterPromoCodeBtn) {
    // Base construction records the root and how many observable fields the subclass watches, and
    // happens before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsList = achievementsList;
    this.copyPromoCodeBtn = copyPromoCodeBtn;
    this.enterPromoCodeBtn = enterPromoCodeBtn;
  }

  public abstract void setViewModel(@Nullable BonusSystemVM viewModel);

  @Nullable
  public BonusSystemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPromoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPromoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewPromoScreenBinding>inflateInternal(inflater, R.layout.view_bonues_system, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPromoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPromoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters and stays detached.
    return ViewDataBinding.<ViewPromoScreenBinding>inflateInternal(inflater, R.layout.view_bonues_system, null, false, component);
  }

  public static ViewPromoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPromoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind is keyed by the bonus system layout id, and its result is cast to this
    // binding type.
    return (ViewPromoScreenBinding)bind(component, view, R.layout.view_bonues_system);
  }
}
