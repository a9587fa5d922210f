package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketServingChoiceViewModel;

/**
 * Binding for the serving-choice item: a switch that is two-way bound to the view model's
 * pickUpFlag.
 */
public abstract class ListItemBasketServingChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basketPointsInfo;

  @NonNull
  public final TextView pointsInfoTitle;

  @NonNull
  public final SwitchCompat servingSwitch;

  /**
   * Source and target of the switch state; while null, the switch shows unchecked and taps are not
   * saved.
   */
  @Bindable
  protected BasketServingChoiceViewModel mViewModel;

  /**
   * Argument order differs from the slot order: the title is slot 2 and the switch is slot 1.
   */
  protected ListItemBasketServingChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout basketPointsInfo, TextView pointsInfoTitle,
      SwitchCompat servingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketPointsInfo = basketPointsInfo;
    this.pointsInfoTitle = pointsInfoTitle;
    this.servingSwitch = servingSwitch;
  }

  /**
   * Setting this makes the next rebind read pickUpFlag onto the switch.
   */
  public abstract void setViewModel(@Nullable BasketServingChoiceViewModel viewModel);

  @Nullable
  public BasketServingChoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemBasketServingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app defines no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors when generating DataBinding classes for other
   * modules. For the case when DataBindingComponent is not present in the user application, the
   * default instance passed to the method would be NULL, but it would not matter since the actual
   * implementation will not  be used. The default DataBindingComponent instance of application can
   * not be utilized because it may or may not implement the specific interface that would be
   * expected in the generated binder for the current layout.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ListItemBasketServingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library so that it builds the generated implementation for this
    // layout.
    return ViewDataBinding.<ListItemBasketServingChoiceBinding>inflateInternal(inflater, R.layout.list_item_basket_serving_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBasketServingChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors when generating DataBinding classes for other
   * modules. For the case when DataBindingComponent is not present in the user application, the
   * default instance passed to the method would be NULL, but it would not matter since the actual
   * implementation will not  be used. The default DataBindingComponent instance of application can
   * not be utilized because it may or may not implement the specific interface that would be
   * expected in the generated binder for the current layout.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ListItemBasketServingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBasketServingChoiceBinding>inflateInternal(inflater, R.layout.list_item_basket_serving_choice, null, false, component);
  }

  @NonNull
  public static ListItemBasketServingChoiceBinding bind(@NonNull View view) {
    // The view must come from this layout, or the library's layout check fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors when generating DataBinding classes for other
   * modules. For the case when DataBindingComponent is not present in the user application, the
   * default instance passed to the method would be NULL, but it would not matter since the actual
   * implementation will not  be used. The default DataBindingComponent instance of application can
   * not be utilized because it may or may not implement the specific interface that would be
   * expected in the generated binder for the current layout.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ListItemBasketServingChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves the implementation from this layout id.
    return (ListItemBasketServingChoiceBinding)bind(component, view, R.layout.list_item_basket_serving_choice);
  }
}
