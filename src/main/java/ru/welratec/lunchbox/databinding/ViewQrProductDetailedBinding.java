/*
 * Gives typed access to the QR product detail layout, R.layout.view_qr_product: sixteen views,
 * including the add-to-cart button and its container, the close button, product and price images,
 * title and description texts, the progress bar and the scroll container, are exposed as public
 * final fields. A QrProductDetailedVM is held for a subclass, whose abstract setViewModel decides
 * how a new model updates the views. Instances come from the inflate overloads or from bind on an
 * already inflated view. The short forms supply DataBindingUtil's default component and forward to
 * the deprecated forms that take one.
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

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.qrproductdetailed.QrProductDetailedVM;

@SuppressWarnings("unused")
public abstract class ViewQrProductDetailedBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, fixed once at construction from the view hierarchy the
   * binding was created for.
   */
  @NonNull
  public final Button addToCart;

  @NonNull
  public final ConstraintLayout addToCartContainer;

  @NonNull
  public final ImageView closeBtn;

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
  public final TextView title;

  @NonNull
  public final AppCompatTextView twDescription;

  @NonNull
  public final TextView twPriceDetailed;

  @NonNull
  public final AppCompatTextView twTitle;

  /**
   * Null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected QrProductDetailedVM mViewModel;

  /**
   * The parameters must arrive in the same order as the fields they fill. Swapping two views of
   * the same type, such as the ConstraintLayouts or ImageViews, would still compile but would wire
   * the wrong views.
   */
  protected ViewQrProductDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToCart, ConstraintLayout addToCartContainer, ImageView closeBtn,
      ConstraintLayout composition, ConstraintLayout constrainContainer,
      ConstraintLayout container, ImageView ivHotPrice, ImageView ivPriceAnimDetailed,
      ImageView ivProduct, NestedScrollView nestedScrollContainer, ProgressBar progressBar,
      LinearLayout stickers, TextView title, AppCompatTextView twDescription,
      TextView twPriceDetailed, AppCompatTextView twTitle) {
    // The base class records the root and the observable field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.closeBtn = closeBtn;
    this.composition = composition;
    this.constrainContainer = constrainContainer;
    this.container = container;
    this.ivHotPrice = ivHotPrice;
    this.ivPriceAnimDetailed = ivPriceAnimDetailed;
    this.ivProduct = ivProduct;
    this.nestedScrollContainer = nestedScrollContainer;
    this.progressBar = progressBar;
    this.stickers = stickers;
    this.title = title;
    this.twDescription = twDescription;
    this.twPriceDetailed = twPriceDetailed;
    this.twTitle = twTitle;
  }

  /**
   * Abstract, so storing the model and scheduling a rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable QrProductDetailedVM viewModel);

  @Nullable
  public QrProductDetailedVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewQrProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQrProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ViewQrProductDetailedBinding>inflateInternal(inflater, R.layout.view_qr_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQrProductDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQrProductDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters and stays detached.
    return ViewDataBinding.<ViewQrProductDetailedBinding>inflateInternal(inflater, R.layout.view_qr_product, null, false, component);
  }

  public static ViewQrProductDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQrProductDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind is keyed by the QR product layout id, and its result is cast to this
    // binding type.
    return (ViewQrProductDetailedBinding)bind(component, view, R.layout.view_qr_product);
  }
}
