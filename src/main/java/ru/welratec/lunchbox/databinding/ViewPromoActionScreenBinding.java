/*
 * Declares the typed handle for the promo action screen layout. It exposes nine views as final
 * fields and two bindable variables, a PromoActionScreenVM and a Boolean experiment, whose setters
 * a subclass implements. Every static inflate and bind overload targets view_promo_action_screen.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the Object-typed variants, which call ViewDataBinding.inflateInternal or bind.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.promoaction.card.PromoActionScreenVM;

public abstract class ViewPromoActionScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final View bgView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The implementation fills this from slot 0 of its bindings array, which is the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout parentCoordinator;

  @NonNull
  public final NestedScrollView productInfoBottomSheetNSV;

  @NonNull
  public final ConstraintLayout productPriceCountLayout;

  @NonNull
  public final Button promoActionCatalogBtn;

  @NonNull
  public final TextView promoActionDescr;

  @NonNull
  public final TextView promoActionTitle;

  /**
   * Backs getViewModel; the subclass's setViewModel writes it.
   */
  @Bindable
  protected PromoActionScreenVM mViewModel;

  /**
   * A nullable Boolean, so null is a distinct state from false for anything reading getExperiment.
   */
  @Bindable
  protected Boolean mExperiment;

  /**
   * Views arrive already located and cast by the subclass and are stored unchanged.
   * _localFieldCount is the number of observed fields, which is 1 in this layout's implementation.
   */
  protected ViewPromoActionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, View bgView, CoordinatorLayout coordinator,
      ConstraintLayout parentCoordinator, NestedScrollView productInfoBottomSheetNSV,
      ConstraintLayout productPriceCountLayout, Button promoActionCatalogBtn,
      TextView promoActionDescr, TextView promoActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.bgView = bgView;
    this.coordinator = coordinator;
    this.parentCoordinator = parentCoordinator;
    this.productInfoBottomSheetNSV = productInfoBottomSheetNSV;
    this.productPriceCountLayout = productPriceCountLayout;
    this.promoActionCatalogBtn = promoActionCatalogBtn;
    this.promoActionDescr = promoActionDescr;
    this.promoActionTitle = promoActionTitle;
  }

  public abstract void setViewModel(@Nullable PromoActionScreenVM viewModel);

  @Nullable
  public PromoActionScreenVM getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which writes mExperiment.
   */
  public abstract void setExperiment(@Nullable Boolean experiment);

  @Nullable
  public Boolean getExperiment() {
    return mExperiment;
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static ViewPromoActionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_promo_action_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewPromoActionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPromoActionScreenBinding>inflateInternal(inflater, R.layout.view_promo_action_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ViewPromoActionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_promo_action_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewPromoActionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPromoActionScreenBinding>inflateInternal(inflater, R.layout.view_promo_action_screen, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component. The cast assumes the view was
   * inflated from view_promo_action_screen.
   */
  public static ViewPromoActionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewPromoActionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPromoActionScreenBinding)bind(component, view, R.layout.view_promo_action_screen);
  }
}
