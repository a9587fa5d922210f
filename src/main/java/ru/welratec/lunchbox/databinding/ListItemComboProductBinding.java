/*
 * Declares the binding for list_item_combo_product, with public handles on the animated price
 * image and the price TextView. It has three bindable inputs: a ComboProductItem, an item click
 * listener and an add-to-basket click listener. Getters read the protected fields, and the
 * abstract setters leave it to a subclass to push changes into the views. All inflate and bind
 * overloads resolve R.layout.list_item_combo_product through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ComboProductItem;

public abstract class ListItemComboProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPriceAnim;

  @NonNull
  public final TextView twPrice;

  @Bindable
  protected ComboProductItem mComboProductItemVM;

  @Bindable
  protected View.OnClickListener mItemClickListener;

  @Bindable
  protected View.OnClickListener mAddToBasketClickListener;

  /**
   * The subclass passes ivPriceAnim and twPrice already located in the inflated tree. They are
   * final and public, so callers reach them without a view lookup.
   */
  protected ListItemComboProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPriceAnim, TextView twPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceAnim = ivPriceAnim;
    this.twPrice = twPrice;
  }

  public abstract void setComboProductItemVM(@Nullable ComboProductItem ComboProductItemVM);

  @Nullable
  public ComboProductItem getComboProductItemVM() {
    return mComboProductItemVM;
  }

  public abstract void setItemClickListener(@Nullable View.OnClickListener ItemClickListener);

  @Nullable
  public View.OnClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setAddToBasketClickListener(@Nullable View.OnClickListener AddToBasketClickListener);

  @Nullable
  public View.OnClickListener getAddToBasketClickListener() {
    return mAddToBasketClickListener;
  }

  @NonNull
  public static ListItemComboProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemComboProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemComboProductBinding>inflateInternal(inflater, R.layout.list_item_combo_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemComboProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemComboProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root into a
    // container.
    return ViewDataBinding.<ListItemComboProductBinding>inflateInternal(inflater, R.layout.list_item_combo_product, null, false, component);
  }

  public static ListItemComboProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemComboProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind creates for this layout id, so the view must
    // come from list_item_combo_product.
    return (ListItemComboProductBinding)bind(component, view, R.layout.list_item_combo_product);
  }
}
