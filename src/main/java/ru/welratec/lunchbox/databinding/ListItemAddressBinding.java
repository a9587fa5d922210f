/*
 * Declares the binding contract for list_item_address. It exposes the root LinearLayout as
 * container and one bindable AddressItem variable, whose setter the subclass implements. The
 * inflate overloads pass R.layout.list_item_address to inflateInternal. Overloads without a
 * component use the default one, and bind casts the base result to this type.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.AddressItem;

public abstract class ListItemAddressBinding extends ViewDataBinding {
  /**
   * The root view of the row. The implementation passes the first mapped view here.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The only variable of this layout. On rebind its address is shown in the row's text view, and
   * null shows null text.
   */
  @Bindable
  protected AddressItem mAddressItemVM;

  protected ListItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor and final, so it always refers to the view found at mapping
    // time.
    this.container = container;
  }

  public abstract void setAddressItemVM(@Nullable AddressItem AddressItemVM);

  @Nullable
  public AddressItem getAddressItemVM() {
    return mAddressItemVM;
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddressBinding>inflateInternal(inflater, R.layout.list_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the view, because it passes a null root and false.
    return ViewDataBinding.<ListItemAddressBinding>inflateInternal(inflater, R.layout.list_item_address, null, false, component);
  }

  public static ListItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to this binding type before the cast.
    return (ListItemAddressBinding)bind(component, view, R.layout.list_item_address);
  }
}
