/*
 * Declares the binding for the restaurant closed view. It holds an ImageView and the title and
 * subtitle TextViews, along with a bindable CatalogVM. The static factories inflate the
 * view_restaurant_closed layout or attach to a view that is already inflated. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the component-taking ones,
 * which give the layout ID to ViewDataBinding so it creates the concrete subclass. The view model
 * reaches the binding through the abstract setter, and the getter returns what that setter last
 * stored.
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
import ru.welratec.lunchbox.app.catalog.CatalogVM;

public abstract class RestaurantClosedBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter stores a view model.
     */
    @Bindable
    protected CatalogVM mViewModel;

    public final ImageView imageView;
    public final TextView subtitle;
    public final TextView title;

    protected RestaurantClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageView, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.subtitle = subtitle;
        this.title = title;
    }

    public @Nullable
    CatalogVM getViewModel() {
        return mViewModel;
    }

    public static RestaurantClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the view is added to parent, so parent must then be non-null.
        return ViewDataBinding.<RestaurantClosedBinding>inflateInternal(inflater, R.layout.view_restaurant_closed, parent, attachToParent, component);
    }

    public static RestaurantClosedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RestaurantClosedBinding>inflateInternal(inflater, R.layout.view_restaurant_closed, null, false, component);
    }

    public static RestaurantClosedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantClosedBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind selects the subclass from view_restaurant_closed, so the cast holds
        // only for a view inflated from that layout.
        return (RestaurantClosedBinding) bind(component, view, R.layout.view_restaurant_closed);
    }

    public abstract void setViewModel(
            @Nullable CatalogVM viewModel);

}
