package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel;

/**
 * Binding for the recommended-product list item layout; the view fields are fixed at construction
 * and the three bindable variables are pushed to the views on the next rebind.
 */
public abstract class ListItemBasketRecomProductBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCart;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView substrateImage;

  /**
   * Whole-item click listener; the subclass attaches it to the root layout, not to the add button.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Listener for the add-to-cart button only, kept separate so a tap on the button and a tap on
   * the rest of the item can act differently.
   */
  @Bindable
  protected View.OnClickListener mAddToBasketClickListener;

  /**
   * Source of the price, image and title; while null, the item shows no title and a base price of
   * zero.
   */
  @Bindable
  protected CatalogProductMenuItemViewModel mCatalogMenuItemVM;

  /**
   * The view arguments come from the subclass's mapped binding array in a fixed order; swapping
   * them would put the wrong view behind each field.
   */
  protected ListItemBasketRecomProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToCart, ImageView productImage, TextView productName,
      ImageView substrateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.productImage = productImage;
    this.productName = productName;
    this.substrateImage = substrateImage;
  }

  /**
   * Setting this marks only the root click binding dirty, so the next rebind re-attaches the
   * listener without touching the other views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setAddToBasketClickListener(
      @Nullable View.OnClickListener addToBasketClickListener);

  @Nullable
  public View.OnClickListener getAddToBasketClickListener() {
    return mAddToBasketClickListener;
  }

  /**
   * Setting this makes the next rebind refresh the price, image and title together from the new
   * model.
   */
  public abstract void setCatalogMenuItemVM(
      @Nullable CatalogProductMenuItemViewModel catalogMenuItemVM);

  @Nullable
  public CatalogProductMenuItemViewModel getCatalogMenuItemVM() {
    return mCatalogMenuItemVM;
  }

  @NonNull
  public static ListItemBasketRecomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null when the app defines no
    // DataBindingComponent.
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
  public static ListItemBasketRecomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library so the generated implementation class is created and
    // returned for this layout.
    return ViewDataBinding.<ListItemBasketRecomProductBinding>inflateInternal(inflater, R.layout.list_item_basket_recom_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBasketRecomProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied.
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
  public static ListItemBasketRecomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBasketRecomProductBinding>inflateInternal(inflater, R.layout.list_item_basket_recom_product, null, false, component);
  }

  @NonNull
  public static ListItemBasketRecomProductBinding bind(@NonNull View view) {
    // Requires a view inflated from this layout; a view from another layout fails the library's
    // layout check.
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
  public static ListItemBasketRecomProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves the implementation from the layout id given
    // here.
    return (ListItemBasketRecomProductBinding)bind(component, view, R.layout.list_item_basket_recom_product);
  }
}
