package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemViewModel;

/**
 * Binding for a catalog category menu item that has a single icon view.
 */
public abstract class ListItemCatalogCategoryMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Click listener for the whole item.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Category data the item is bound from.
   */
  @Bindable
  protected CatalogCategoryItemViewModel mMenuCategoryItemVM;

  /**
   * The single icon is the only view exposed.
   */
  protected ListItemCatalogCategoryMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setMenuCategoryItemVM(
      @Nullable CatalogCategoryItemViewModel menuCategoryItemVM);

  @Nullable
  public CatalogCategoryItemViewModel getMenuCategoryItemVM() {
    return mMenuCategoryItemVM;
  }

  @NonNull
  public static ListItemCatalogCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app defines no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors when generating DataBinding classes for other
   * modules. For the case when DataBindingComponent is not present in the user application, the
   * default instance passed to the method would be NULL, but it would not matter since the actual
   * implementation will not  be used. The default DataBindingComponent instance of application can
   * not be utilized because it may or may not implement the specific interface that would be
   * expected in the generated binder for the current layout.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ListItemCatalogCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library so that it builds the generated implementation for this
    // layout.
    return ViewDataBinding.<ListItemCatalogCategoryMenuBinding>inflateInternal(inflater, R.layout.list_item_catalog_category_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCatalogCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors when generating DataBinding classes for other
   * modules. For the case when DataBindingComponent is not present in the user application, the
   * default instance passed to the method would be NULL, but it would not matter since the actual
   * implementation will not  be used. The default DataBindingComponent instance of application can
   * not be utilized because it may or may not implement the specific interface that would be
   * expected in the generated binder for the current layout.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ListItemCatalogCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCatalogCategoryMenuBinding>inflateInternal(inflater, R.layout.list_item_catalog_category_menu, null, false, component);
  }

  @NonNull
  public static ListItemCatalogCategoryMenuBinding bind(@NonNull View view) {
    // The view must come from this layout, or the library's layout check fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid resolution errors when generating DataBinding classes for other
   * modules. For the case when DataBindingComponent is not present in the user application, the
   * default instance passed to the method would be NULL, but it would not matter since the actual
   * implementation will not  be used. The default DataBindingComponent instance of application can
   * not be utilized because it may or may not implement the specific interface that would be
   * expected in the generated binder for the current layout.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static ListItemCatalogCategoryMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves the implementation from this layout id.
    return (ListItemCatalogCategoryMenuBinding)bind(component, view, R.layout.list_item_catalog_category_menu);
  }
}
