/*
 * Declares the binding for the restaurant address list row. It holds the row's address TextView
 * and a bindable RestaurantAddressItem. Its static factories either inflate the
 * list_item_restaurant_address layout or attach to a view that is already inflated. The overloads
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * component-taking overloads, which give the layout ID to ViewDataBinding so that it builds the
 * concrete subclass. Callers then supply the item through the abstract setter; the getter returns
 * whatever that setter last stored.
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
import ru.welratec.lunchbox.data.models.classes.RestaurantAddressItem;

public abstract class ListItemRestaurantAddressBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter stores an item, and the getter returns it unchanged.
     */
    @Bindable
    protected RestaurantAddressItem mRestaurantAddressItemVM;

    public final TextView tvAddress;

    protected ListItemRestaurantAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
    }

    public @Nullable
    RestaurantAddressItem getRestaurantAddressItemVM() {
        return mRestaurantAddressItemVM;
    }

    public static ListItemRestaurantAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRestaurantAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated row is added to parent, so parent must then be
        // non-null. With false, a non-null parent still supplies layout params.
        return ViewDataBinding.<ListItemRestaurantAddressBinding>inflateInternal(inflater, R.layout.list_item_restaurant_address, parent, attachToParent, component);
    }

    public static ListItemRestaurantAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRestaurantAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemRestaurantAddressBinding>inflateInternal(inflater, R.layout.list_item_restaurant_address, null, false, component);
    }

    public static ListItemRestaurantAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRestaurantAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given this layout ID to choose the subclass, so the cast holds
        // only for a view inflated from list_item_restaurant_address.
        return (ListItemRestaurantAddressBinding) bind(component, view, R.layout.list_item_restaurant_address);
    }

    public abstract void setRestaurantAddressItemVM(
            @Nullable RestaurantAddressItem restaurantAddressItemVM);

}
