/*
 * Declares the typed binding for R.layout.view_catalog: the catalog list, two image buttons, a
 * progress bar, two included layouts held as nested bindings and a bindable CatalogVM. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout ID. DataBindingUtil's default component is used when the caller gives none. The
 * concrete subclass implements setViewModel and decides which views react to the model.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.catalog.CatalogVM;

public abstract class ViewCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catalogList;

  @NonNull
  public final ImageButton fabMenu;

  @NonNull
  public final ImageButton fabQrScanner;

  /**
   * A nested binding for the included bottom-sheet layout, not a plain view, so it has its own
   * fields and pending state.
   */
  @NonNull
  public final BottomSheetPriceBinding orderPriceBottomSheet;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Another included layout, exposed as its own binding.
   */
  @NonNull
  public final RestaurantClosedBinding restaurantClosed;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected CatalogVM mViewModel;

  protected ViewCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView catalogList, ImageButton fabMenu, ImageButton fabQrScanner,
      BottomSheetPriceBinding orderPriceBottomSheet, ProgressBar progressBar,
      RestaurantClosedBinding restaurantClosed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogList = catalogList;
    this.fabMenu = fabMenu;
    this.fabQrScanner = fabQrScanner;
    this.orderPriceBottomSheet = orderPriceBottomSheet;
    this.progressBar = progressBar;
    this.restaurantClosed = restaurantClosed;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable CatalogVM viewModel);

  @Nullable
  public CatalogVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_catalog and builds its binding in one call, with LayoutInflater's rules for
    // root and attachToRoot.
    return ViewDataBinding.<ViewCatalogBinding>inflateInternal(inflater, R.layout.view_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root view that is not attached to any parent.
    return ViewDataBinding.<ViewCatalogBinding>inflateInternal(inflater, R.layout.view_catalog, null, false, component);
  }

  @NonNull
  public static ViewCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view_catalog through the library's mapper and narrows the result to
    // this type.
    return (ViewCatalogBinding)bind(component, view, R.layout.view_catalog);
  }
}
