/*
 * Declares the view references and the item variable for the list_item_product_cards_middle
 * layout, plus static factories that build the binding. The inflate overloads without a component
 * fetch DataBindingUtil's default component and pass it on, and the component overloads call
 * inflateInternal with this layout id. bind wraps a view that is already inflated.
 * ListItemProductCardsMiddleBindingImpl implements setProductCardsMiddleItemVM, which stores the
 * item and schedules a rebind that fills the title and the indicator.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ProductCardsMiddleItem;
import ru.welratec.lunchbox.ui.views.CustomPageIndicator;

public abstract class ListItemProductCardsMiddleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cards;

  /**
   * The root ConstraintLayout of the row; the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomPageIndicator indicator;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProductCardsMiddleItem mProductCardsMiddleItemVM;

  protected ListItemProductCardsMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cards, ConstraintLayout container,
      CustomPageIndicator indicator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.container = container;
    this.indicator = indicator;
    this.title = title;
  }

  public abstract void setProductCardsMiddleItemVM(@Nullable ProductCardsMiddleItem productCardsMiddleItemVM);

  @Nullable
  public ProductCardsMiddleItem getProductCardsMiddleItemVM() {
    return mProductCardsMiddleItemVM;
  }

  @NonNull
  public static ListItemProductCardsMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardsMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductCardsMiddleBinding>inflateInternal(inflater, R.layout.list_item_product_cards_middle, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductCardsMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardsMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root has no parent layout params.
    return ViewDataBinding.<ListItemProductCardsMiddleBinding>inflateInternal(inflater, R.layout.list_item_product_cards_middle, null, false, component);
  }

  public static ListItemProductCardsMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductCardsMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_item_product_cards_middle for the binding and
    // this cast to match.
    return (ListItemProductCardsMiddleBinding)bind(component, view, R.layout.list_item_product_cards_middle);
  }
}
