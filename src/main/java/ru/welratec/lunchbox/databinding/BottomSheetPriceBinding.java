/*
 * Declares the views of the order_price_bottom_sheet layout and the basket totals view model bound
 * to them. The logic that pushes model values into the views is left to the subclass behind
 * setViewModel. Every static inflate and bind factory goes through ViewDataBinding with that
 * single layout id. The overloads without a component pass DataBindingUtil's default component.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel;

public abstract class BottomSheetPriceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basketSheetButton;

  @NonNull
  public final TextView orderCountInfoTv;

  @NonNull
  public final RelativeLayout orderPriceBottomSheet;

  @NonNull
  public final TextView orderPriceInfoTv;

  @NonNull
  public final ProgressBar priceProgress;

  /**
   * Changed only through setViewModel; getViewModel returns it as it stands, null until a model is
   * set.
   */
  @Bindable
  protected BasketTotalInfoViewModel mViewModel;

  /**
   * Stores each view passed in as a final public field, after ViewDataBinding has recorded the
   * component and root.
   */
  protected BottomSheetPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout basketSheetButton, TextView orderCountInfoTv, RelativeLayout orderPriceBottomSheet,
      TextView orderPriceInfoTv, ProgressBar priceProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketSheetButton = basketSheetButton;
    this.orderCountInfoTv = orderCountInfoTv;
    this.orderPriceBottomSheet = orderPriceBottomSheet;
    this.orderPriceInfoTv = orderPriceInfoTv;
    this.priceProgress = priceProgress;
  }

  public abstract void setViewModel(@Nullable BasketTotalInfoViewModel viewModel);

  @Nullable
  public BasketTotalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and both bind paths use the same layout id, so every factory yields a
    // binding for this one layout.
    return ViewDataBinding.<BottomSheetPriceBinding>inflateInternal(inflater, R.layout.order_price_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached until the caller adds it.
    return ViewDataBinding.<BottomSheetPriceBinding>inflateInternal(inflater, R.layout.order_price_bottom_sheet, null, false, component);
  }

  @NonNull
  public static BottomSheetPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of order_price_bottom_sheet; the result of ViewDataBinding.bind is
    // cast to this type.
    return (BottomSheetPriceBinding)bind(component, view, R.layout.order_price_bottom_sheet);
  }
}
