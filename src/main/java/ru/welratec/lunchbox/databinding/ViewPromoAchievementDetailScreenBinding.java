/*
 * Declares the typed handle for the achievement detail layout. It exposes two image views as final
 * fields and a bindable PromoAchievementDetailScreenVM whose setter a subclass supplies. Every
 * static inflate and bind overload resolves to the view_promo_achievement_detail_screen layout.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * Object-typed variants, which forward to ViewDataBinding.inflateInternal or bind.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.profile.bonussystem.achievementdetail.PromoAchievementDetailScreenVM;

public abstract class ViewPromoAchievementDetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView achievementBgImage;

  @NonNull
  public final ImageView achievementImage;

  /**
   * Backs getViewModel; the subclass's setViewModel writes it and schedules the rebind.
   */
  @Bindable
  protected PromoAchievementDetailScreenVM mViewModel;

  /**
   * Callers pass views already located in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass watches, and it is 0 in this layout's implementation.
   */
  protected ViewPromoAchievementDetailScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView achievementBgImage, ImageView achievementImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementBgImage = achievementBgImage;
    this.achievementImage = achievementImage;
  }

  public abstract void setViewModel(@Nullable PromoAchievementDetailScreenVM viewModel);

  @Nullable
  public PromoAchievementDetailScreenVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static ViewPromoAchievementDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_promo_achievement_detail_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewPromoAchievementDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPromoAchievementDetailScreenBinding>inflateInternal(inflater, R.layout.view_promo_achievement_detail_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the layout's root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ViewPromoAchievementDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_promo_achievement_detail_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewPromoAchievementDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPromoAchievementDetailScreenBinding>inflateInternal(inflater, R.layout.view_promo_achievement_detail_screen, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component. The result is cast
   * to this type, so the view must come from view_promo_achievement_detail_screen.
   */
  public static ViewPromoAchievementDetailScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewPromoAchievementDetailScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPromoAchievementDetailScreenBinding)bind(component, view, R.layout.view_promo_achievement_detail_screen);
  }
}
