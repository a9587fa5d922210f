/*
 * Declares the view references and the item variable for the list_item_product_cards_large layout,
 * plus static factories that create the binding. The inflate overloads without a component fetch
 * DataBindingUtil's default component and pass it to the component overloads, which call
 * inflateInternal with this layout. bind attaches to a view that is already inflated.
 * ListItemProductCardsLargeBindingImpl supplies setProductCardsLargeItemVM, which stores the item
 * and schedules the view update.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ProductCardsLargeItem;
import ru.welratec.lunchbox.ui.views.CustomPageIndicator;
import ru.welratec.lunchbox.ui.views.NestedScrollableHost;

public abstract class ListItemProductCardsLargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final NestedScrollableHost cardsHost;

  @NonNull
  public final CustomPageIndicator indicator;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProductCardsLargeItem mProductCardsLargeItemVM;

  protected ListItemProductCardsLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cards, NestedScrollableHost cardsHost,
      CustomPageIndicator indicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.cardsHost = cardsHost;
    this.indicator = indicator;
    this.title = title;
  }

  public abstract void setProductCardsLargeItemVM(@Nullable ProductCardsLargeItem productCardsLargeItemVM);

  @Nullable
  public ProductCardsLargeItem getProductCardsLargeItemVM() {
    return mProductCardsLargeItemVM;
  }

  @NonNull
  public static ListItemProductCardsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductCardsLargeBinding>inflateInternal(inflater, R.layout.list_item_product_cards_large, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductCardsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This parentless overload passes null and false, so the inflated root gets no parent layout
    // params.
    return ViewDataBinding.<ListItemProductCardsLargeBinding>inflateInternal(inflater, R.layout.list_item_product_cards_large, null, false, component);
  }

  public static ListItemProductCardsLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductCardsLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_item_product_cards_large for the returned binding
    // and this cast to match.
    return (ListItemProductCardsLargeBinding)bind(component, view, R.layout.list_item_product_cards_large);
  }
}
