/*
 * Declares the typed binding for R.layout.view_basket: the next button, the item list, the
 * coordinator root, the progress bar, the included toolbar binding and a bindable BasketVM. The
 * inflate and bind overloads all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout ID. When the caller gives no component, DataBindingUtil's default one is used.
 * The subclass implements setViewModel and decides what a model change triggers.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.basket.BasketVM;

public abstract class ViewBasketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView itemsRl;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain view, so it carries
   * its own view model and pending state.
   */
  @NonNull
  public final ToolbarForBasketBinding toolbarLayout;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected BasketVM mViewModel;

  protected ViewBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RecyclerView itemsRl, CoordinatorLayout parentCoordinator,
      ProgressBar progressBar, ToolbarForBasketBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.itemsRl = itemsRl;
    this.parentCoordinator = parentCoordinator;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract because the concrete class must also mark the binding dirty and request a rebind when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable BasketVM viewModel);

  @Nullable
  public BasketVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_basket and builds its binding in one call, with the same root and attach
    // semantics as LayoutInflater.
    return ViewDataBinding.<ViewBasketBinding>inflateInternal(inflater, R.layout.view_basket, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<ViewBasketBinding>inflateInternal(inflater, R.layout.view_basket, null, false, component);
  }

  @NonNull
  public static ViewBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view_basket through the library's mapper and narrows it to this
    // type.
    return (ViewBasketBinding)bind(component, view, R.layout.view_basket);
  }
}
