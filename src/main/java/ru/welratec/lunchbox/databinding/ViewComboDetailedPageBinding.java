/*
 * Abstract base for the combo detail page binding. It exposes the ten views of
 * view_combo_detailed_page as public final fields, holds the page view model, and offers static
 * factories to inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal
 * or the parent's bind with the same layout resource, and casts the result to this type. The
 * concrete subclass supplies setViewModel and the rebinding logic, so the model should be set
 * through setViewModel rather than by writing the field.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.combodetailedpage.ComboDetailedPageVM;

public abstract class ViewComboDetailedPageBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ComboDetailedPageVM mViewModel;

  // constructor
  protected ViewComboDetailedPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button addToCart
      , ConstraintLayout addToCartContainer
      , ConstraintLayout composition
      , ImageView ivCombo
      , ImageView ivHotPrice
      , ImageView ivPriceAnimComboDetailed
      , ProgressBar progressBar
      , AppCompatTextView twDescription
      , TextView twPriceComboDetailed
      , AppCompatTextView twTitle
  ) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.composition = composition;
    this.ivCombo = ivCombo;
    this.ivHotPrice = ivHotPrice;
    this.ivPriceAnimComboDetailed = ivPriceAnimComboDetailed;
    this.progressBar = progressBar;
    this.twDescription = twDescription;
    this.twPriceComboDetailed = twPriceComboDetailed;
    this.twTitle = twTitle;
  }

  // getters & setters
  public abstract void setViewModel(@Nullable ComboDetailedPageVM viewModel);

  @Nullable
  public ComboDetailedPageVM getViewModel() {
    return mViewModel;
  }

  // layout inflation
  @NonNull
  public static ViewComboDetailedPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComboDetailedPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A root passed with false
    // still lets the inflater resolve the layout params from XML against it.
    return ((ViewComboDetailedPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_combo_detailed_page, root, attachToRoot, component));
  }

  @NonNull
  public static ViewComboDetailedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComboDetailedPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return ((ViewComboDetailedPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_combo_detailed_page, null, false, component));
  }

  @NonNull
  public static ViewComboDetailedPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComboDetailedPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that was already inflated from view_combo_detailed_page.
    return (ViewComboDetailedPageBinding) bind(component, view, R.layout.view_combo_detailed_page);
  }
  // bound views
  @NonNull
  public final Button addToCart;
  @NonNull
  public final ConstraintLayout addToCartContainer;
  @NonNull
  public final ConstraintLayout composition;
  @NonNull
  public final ImageView ivCombo;
  @NonNull
  public final ImageView ivHotPrice;
  @NonNull
  public final ImageView ivPriceAnimComboDetailed;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final AppCompatTextView twDescription;
  @NonNull
  public final TextView twPriceComboDetailed;
  @NonNull
  public final AppCompatTextView twTitle;

}
