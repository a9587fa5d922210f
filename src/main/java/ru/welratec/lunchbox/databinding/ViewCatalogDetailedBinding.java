/*
 * Declares the view fields and the view-model slot for the detailed product layout, and supplies
 * static factories that inflate or bind that layout. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.view_catalog_detailed. A concrete subclass such as
 * ViewCatalogDetailedBindingImpl supplies the views to the constructor and implements
 * setViewModel.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.categorydetail.CatalogDetailedVM;

public abstract class ViewCatalogDetailedBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once in the constructor and refers to a view of the
   * inflated layout for the life of the binding.
   */
  @NonNull
  public final Button addToCart;

  @NonNull
  public final ConstraintLayout addToCartContainer;

  @NonNull
  public final RecyclerView combos;

  @NonNull
  public final ConstraintLayout composition;

  @NonNull
  public final ConstraintLayout constrainContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivHotPrice;

  @NonNull
  public final ImageView ivPriceAnimDetailed;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout stickers;

  @NonNull
  public final AppCompatTextView twDescription;

  @NonNull
  public final TextView twPriceDetailed;

  @NonNull
  public final AppCompatTextView twTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected CatalogDetailedVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. The
   * views are stored as given, with no checks.
   */
  protected ViewCatalogDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToCart, ConstraintLayout addToCartContainer, RecyclerView combos,
      ConstraintLayout composition, ConstraintLayout constrainContainer,
      ConstraintLayout container, ImageView ivHotPrice, ImageView ivPriceAnimDetailed,
      ImageView ivProduct, NestedScrollView nestedScrollContainer, ProgressBar progressBar,
      LinearLayout stickers, AppCompatTextView twDescription, TextView twPriceDetailed,
      AppCompatTextView twTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.combos = combos;
    this.composition = composition;
    this.constrainContainer = constrainContainer;
    this.container = container;
    this.ivHotPrice = ivHotPrice;
    this.ivPriceAnimDetailed = ivPriceAnimDetailed;
    this.ivProduct = ivProduct;
    this.nestedScrollContainer = nestedScrollContainer;
    this.progressBar = progressBar;
    this.stickers = stickers;
    this.twDescription = twDescription;
    this.twPriceDetailed = twPriceDetailed;
    this.twTitle = twTitle;
  }

  /**
   * ViewCatalogDetailedBindingImpl stores the model, marks it dirty and requests a rebind, so the
   * views change only when pending bindings run.
   */
  public abstract void setViewModel(@Nullable CatalogDetailedVM viewModel);

  @Nullable
  public CatalogDetailedVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCatalogDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCatalogDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads that take a parent end here, so the layout id is fixed to
    // view_catalog_detailed whichever component is passed.
    return ViewDataBinding.<ViewCatalogDetailedBinding>inflateInternal(inflater, R.layout.view_catalog_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCatalogDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCatalogDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewCatalogDetailedBinding>inflateInternal(inflater, R.layout.view_catalog_detailed, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ViewCatalogDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCatalogDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class lookup for this layout id and casts the result to this type.
    return (ViewCatalogDetailedBinding)bind(component, view, R.layout.view_catalog_detailed);
  }
}
