/*
 * Declares the typed binding for the promo action list item layout. It exposes the description
 * text, image and title views as public final fields, plus two bindable inputs: a click listener
 * and a PromoActionItemViewModel. The setters are abstract, so a subclass decides how a change
 * reaches the views. Static inflate and bind helpers create or attach the binding for
 * R.layout.list_item_promo_action, either through the default binding component or one passed in.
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
import ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel;

public abstract class ListItemPromoActionBinding extends ViewDataBinding {
  /**
   * The views are set once in the constructor from the mapped layout and are never reassigned.
   */
  @NonNull
  public final TextView actionDescr;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView actionTitle;

  /**
   * This field is written by the subclass setter and read back unchanged by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected PromoActionItemViewModel mPromoActionItemVM;

  /**
   * The subclass passes the views in layout-mapping order, and this constructor only stores them
   * after ViewDataBinding has been set up.
   */
  protected ListItemPromoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionDescr, ImageView actionIv, TextView actionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDescr = actionDescr;
    this.actionIv = actionIv;
    this.actionTitle = actionTitle;
  }

  /**
   * An implementation must store the listener and schedule a rebind so the root view picks it up.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPromoActionItemVM(@Nullable PromoActionItemViewModel promoActionItemVM);

  @Nullable
  public PromoActionItemViewModel getPromoActionItemVM() {
    return mPromoActionItemVM;
  }

  @NonNull
  public static ListItemPromoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component, so callers that don't supply one get
    // DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPromoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the promo action layout into the given parent and attaches it only
    // when attachToRoot is true.
    return ViewDataBinding.<ListItemPromoActionBinding>inflateInternal(inflater, R.layout.list_item_promo_action, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPromoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPromoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the inflated view is detached and uses no
    // parent layout params.
    return ViewDataBinding.<ListItemPromoActionBinding>inflateInternal(inflater, R.layout.list_item_promo_action, null, false, component);
  }

  @NonNull
  public static ListItemPromoActionBinding bind(@NonNull View view) {
    // This binds to a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPromoActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_promo_action, because the
    // layout id passed here selects the binding class.
    return (ListItemPromoActionBinding)bind(component, view, R.layout.list_item_promo_action);
  }
}
