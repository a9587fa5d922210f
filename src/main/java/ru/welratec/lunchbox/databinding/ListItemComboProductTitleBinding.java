/*
 * Declares the binding for list_item_combo_product_title, with a public twTitle view and one
 * bindable input of type ComboProductTitleItem, held in a field named mComboProductItemVM. The
 * getter returns that field, and the abstract setter leaves it to a subclass to push the value
 * into the view. The inflate and bind overloads all resolve R.layout.list_item_combo_product_title
 * through ViewDataBinding, falling back to DataBindingUtil.getDefaultComponent() when no component
 * is passed.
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

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ComboProductTitleItem;

public abstract class ListItemComboProductTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView twTitle;

  @Bindable
  protected ComboProductTitleItem mComboProductItemVM;

  /**
   * twTitle arrives already located in the inflated tree and is stored as a final public field.
   */
  protected ListItemComboProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView twTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twTitle = twTitle;
  }

  public abstract void setComboProductItemVM(@Nullable ComboProductTitleItem ComboProductItemVM);

  @Nullable
  public ComboProductTitleItem getComboProductItemVM() {
    return mComboProductItemVM;
  }

  @NonNull
  public static ListItemComboProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers normally need only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemComboProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemComboProductTitleBinding>inflateInternal(inflater, R.layout.list_item_combo_product_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemComboProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemComboProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<ListItemComboProductTitleBinding>inflateInternal(inflater, R.layout.list_item_combo_product_title, null, false, component);
  }

  public static ListItemComboProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemComboProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_item_combo_product_title, since the
    // binding class is chosen from that layout id.
    return (ListItemComboProductTitleBinding)bind(component, view, R.layout.list_item_combo_product_title);
  }
}
