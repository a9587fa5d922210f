/*
 * Base binding for the view_order_preparing layout: it holds the layout's four views and a
 * PreparingOrderVM. Its static methods inflate that layout or bind an existing view to it, and
 * each one passes the layout id to ViewDataBinding. A concrete subclass supplies setViewModel and
 * the view updates.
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
import ru.welratec.lunchbox.app.order.pending.preparing.PreparingOrderVM;

public abstract class ViewPreparingOrderBinding extends ViewDataBinding {

    public final ImageView boxAnimation;
    public final TextView orderNumber;
    public final TextView orderTitle;
    public final TextView preparingOrderTitle;

    @Bindable
    protected PreparingOrderVM mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the four views are
     * passed in already found.
     */
    protected ViewPreparingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView boxAnimation, TextView orderNumber, TextView orderTitle, TextView preparingOrderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxAnimation = boxAnimation;
        this.orderNumber = orderNumber;
        this.orderTitle = orderTitle;
        this.preparingOrderTitle = preparingOrderTitle;
    }

    public abstract void setViewModel(@Nullable PreparingOrderVM viewModel);

    @Nullable
    public PreparingOrderVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewPreparingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPreparingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root, which may be null.
        return ViewDataBinding.<ViewPreparingOrderBinding>inflateInternal(inflater, R.layout.view_order_preparing, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPreparingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPreparingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ViewPreparingOrderBinding>inflateInternal(inflater, R.layout.view_order_preparing, null, false, component);
    }
    public static ViewPreparingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPreparingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated view_order_preparing layout.
        return (ViewPreparingOrderBinding)bind(component, view, R.layout.view_order_preparing);
    }
}
