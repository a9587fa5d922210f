package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketRecommendedProductsViewModel;

/**
 * Binding for the recommended-products block: a titled RecyclerView inside a RelativeLayout.
 */
public abstract class ListItemBasketRecommendedProductsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basketRecommended;

  @NonNull
  public final AppCompatTextView basketRecommendedTitle;

  @NonNull
  public final RecyclerView recommendedRl;

  /**
   * The view model is stored only; this layout binds no expressions to it.
   */
  @Bindable
  protected BasketRecommendedProductsViewModel mViewModel;

  /**
   * The argument order must match slots 0, 1 and 2 from the subclass's mapping.
   */
  protected ListItemBasketRecommendedProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout basketRecommended,
      AppCompatTextView basketRecommendedTitle, RecyclerView recommendedRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketRecommended = basketRecommended;
    this.basketRecommendedTitle = basketRecommendedTitle;
    this.recommendedRl = recommendedRl;
  }

  /**
   * Setting this schedules no rebind in the subclass, so the views do not change in response.
   */
  public abstract void setViewModel(@Nullable BasketRecommendedProductsViewModel viewModel);

  @Nullable
  public BasketRecommendedProductsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemBasketRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemBasketRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library so that it builds the generated implementation for this
    // layout.
    return ViewDataBinding.<ListItemBasketRecommendedProductsBinding>inflateInternal(inflater, R.layout.list_item_basket_recommended_products, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBasketRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ListItemBasketRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBasketRecommendedProductsBinding>inflateInternal(inflater, R.layout.list_item_basket_recommended_products, null, false, component);
  }

  @NonNull
  public static ListItemBasketRecommendedProductsBinding bind(@NonNull View view) {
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
  public static ListItemBasketRecommendedProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves the implementation from this layout id.
    return (ListItemBasketRecommendedProductsBinding)bind(component, view, R.layout.list_item_basket_recommended_products);
  }
}
