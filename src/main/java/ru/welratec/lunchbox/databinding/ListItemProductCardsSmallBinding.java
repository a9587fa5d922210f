/*
 * Declares the view references and the item variable for the list_item_product_cards_small layout,
 * along with static factories to create the binding. The inflate overloads without a component
 * pass DataBindingUtil's default component to the component overloads, which call inflateInternal
 * with this layout id. bind wraps a view that is already inflated. Unlike the middle and large
 * rows this one has no page indicator, and a concrete subclass implements
 * setProductCardsSmallItemVM.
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
import ru.welratec.lunchbox.data.models.classes.ProductCardsSmallItem;

public abstract class ListItemProductCardsSmallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cards;

  /**
   * The root ConstraintLayout of the row, held separately from the cards list and the title.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProductCardsSmallItem mProductCardsSmallItemVM;

  protected ListItemProductCardsSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cards, ConstraintLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.container = container;
    this.title = title;
  }

  public abstract void setProductCardsSmallItemVM(@Nullable ProductCardsSmallItem productCardsSmallItemVM);

  @Nullable
  public ProductCardsSmallItem getProductCardsSmallItemVM() {
    return mProductCardsSmallItemVM;
  }

  @NonNull
  public static ListItemProductCardsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductCardsSmallBinding>inflateInternal(inflater, R.layout.list_item_product_cards_small, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductCardsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductCardsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the view with no parent layout params.
    return ViewDataBinding.<ListItemProductCardsSmallBinding>inflateInternal(inflater, R.layout.list_item_product_cards_small, null, false, component);
  }

  public static ListItemProductCardsSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductCardsSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_product_cards_small for the binding and this cast to
    // match.
    return (ListItemProductCardsSmallBinding)bind(component, view, R.layout.list_item_product_cards_small);
  }
}
