/*
 * Declares eleven views of the component_product_card_price_count_view layout as final public
 * fields. It also declares three bindable variables: a click listener, a count model and a price
 * model. Subclasses implement the setters and decide how model values reach the views. Instances
 * come only from the static inflate and bind factories, which all resolve this layout id through
 * ViewDataBinding.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCountModel;
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel;

public abstract class ComponentProductCardPriceCountViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuItemActionPrice;

  @NonNull
  public final TextView menuItemBasePrice;

  @NonNull
  public final TextView menuItemBasePriceAction;

  @NonNull
  public final LinearLayout minusBtn;

  @NonNull
  public final View minusDiv;

  @NonNull
  public final LinearLayout plusBtn;

  @NonNull
  public final View plusDiv;

  @NonNull
  public final LinearLayout productCountLayout;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final ConstraintLayout productPriceCountLayout;

  @NonNull
  public final ConstraintLayout productPriceLayout;

  /**
   * Held for subclasses; getClickListener returns whatever setClickListener last stored, or null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Bindable state that the subclass reads when it rebinds; the getters below return these fields
   * as they stand.
   */
  @Bindable
  protected CatalogProductCountModel mProductCountModel;

  @Bindable
  protected CatalogProductPriceModel mProductPriceModel;

  /**
   * Keeps each of the eleven views as a final public field; the component, root and local field
   * count go to ViewDataBinding first.
   */
  protected ComponentProductCardPriceCountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView menuItemActionPrice, TextView menuItemBasePrice,
      TextView menuItemBasePriceAction, LinearLayout minusBtn, View minusDiv,
      LinearLayout plusBtn, View plusDiv, LinearLayout productCountLayout, TextView productCountTv,
      ConstraintLayout productPriceCountLayout, ConstraintLayout productPriceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemActionPrice = menuItemActionPrice;
    this.menuItemBasePrice = menuItemBasePrice;
    this.menuItemBasePriceAction = menuItemBasePriceAction;
    this.minusBtn = minusBtn;
    this.minusDiv = minusDiv;
    this.plusBtn = plusBtn;
    this.plusDiv = plusDiv;
    this.productCountLayout = productCountLayout;
    this.productCountTv = productCountTv;
    this.productPriceCountLayout = productPriceCountLayout;
    this.productPriceLayout = productPriceLayout;
  }

  /**
   * The three setters are abstract, so the subclass decides which of them mark views for
   * rebinding.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setProductCountModel(@Nullable CatalogProductCountModel productCountModel);

  @Nullable
  public CatalogProductCountModel getProductCountModel() {
    return mProductCountModel;
  }

  public abstract void setProductPriceModel(@Nullable CatalogProductPriceModel productPriceModel);

  @Nullable
  public CatalogProductPriceModel getProductPriceModel() {
    return mProductPriceModel;
  }

  @NonNull
  public static ComponentProductCardPriceCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and leaves the inflating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProductCardPriceCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through ViewDataBinding with this one layout id, and the
    // result is returned as this abstract type.
    return ViewDataBinding.<ComponentProductCardPriceCountViewBinding>inflateInternal(inflater, R.layout.component_product_card_price_count_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentProductCardPriceCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProductCardPriceCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ComponentProductCardPriceCountViewBinding>inflateInternal(inflater, R.layout.component_product_card_price_count_view, null, false, component);
  }

  @NonNull
  public static ComponentProductCardPriceCountViewBinding bind(@NonNull View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProductCardPriceCountViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of component_product_card_price_count_view for bind to return a
    // binding of this type.
    return (ComponentProductCardPriceCountViewBinding)bind(component, view, R.layout.component_product_card_price_count_view);
  }
}
