/*
 * Exposes the views of the basket points-info row and one bindable input, a
 * BasketPointsInfoViewModel, to code that builds or reuses that row. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.list_item_basket_points_info, and both bind
 * overloads go through ViewDataBinding.bind with the same id, which returns the concrete subclass.
 * setViewModel is abstract so that the subclass can mark the change and schedule a rebind, while
 * getViewModel only returns the last value stored.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketPointsInfoViewModel;

public abstract class ListItemBasketPointsInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basketPointsInfo;

  @NonNull
  public final AppCompatTextView pointsInfoCount;

  @NonNull
  public final AppCompatTextView pointsInfoTitle;

  @NonNull
  public final SwitchCompat spendSwitch;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected BasketPointsInfoViewModel mViewModel;

  /**
   * Stores views already located by the subclass; spendSwitch is the only view the subclass later
   * updates from the view model.
   */
  protected ListItemBasketPointsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout basketPointsInfo, AppCompatTextView pointsInfoCount,
      AppCompatTextView pointsInfoTitle, SwitchCompat spendSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketPointsInfo = basketPointsInfo;
    this.pointsInfoCount = pointsInfoCount;
    this.pointsInfoTitle = pointsInfoTitle;
    this.spendSwitch = spendSwitch;
  }

  public abstract void setViewModel(BasketPointsInfoViewModel viewModel);

  public BasketPointsInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component; attachToRoot decides whether the row is added to root or
   * only takes its layout parameters.
   */
  @NonNull
  public static ListItemBasketPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasketPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBasketPointsInfoBinding>inflateInternal(inflater, R.layout.list_item_basket_points_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the row.
   */
  @NonNull
  public static ListItemBasketPointsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBasketPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBasketPointsInfoBinding>inflateInternal(inflater, R.layout.list_item_basket_points_info, null, false, component);
  }

  /**
   * The view must have been inflated from list_item_basket_points_info for the cast of the result
   * to succeed.
   */
  public static ListItemBasketPointsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBasketPointsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemBasketPointsInfoBinding)bind(component, view, R.layout.list_item_basket_points_info);
  }
}
