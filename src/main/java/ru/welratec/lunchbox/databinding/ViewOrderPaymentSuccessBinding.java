/*
 * Declares the binding for the payment-success layout: six public view references, including the
 * nested binding of the included toolbar, plus a bindable OrderPaymentSuccessVM. Static inflate
 * and bind methods create or attach a binding for view_order_payment_success through the
 * ViewDataBinding helpers, and a concrete subclass supplies setViewModel.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.app.neworder.payment.status.success.OrderPaymentSuccessVM;

public abstract class ViewOrderPaymentSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;
    @NonNull
    public final CoordinatorLayout parentCoordinator;
    @NonNull
    public final TextView successPaymentDescr;
    @NonNull
    public final ImageView successPaymentIcon;
    @NonNull
    public final TextView successPaymentTitle;
    /**
     * Nested binding for the included toolbar; the toolbar's views are reached through this
     * object.
     */
    @NonNull
    public final ToolbarForOrderPaymentCardBinding toolbarLayout;

    /**
     * Held here for the getter; only subclasses assign it, through setViewModel.
     */
    @Bindable
    protected OrderPaymentSuccessVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks; the
     * views arrive already located and cast by the subclass.
     */
    protected ViewOrderPaymentSuccessBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, Button btnNext, CoordinatorLayout parentCoordinator,
                                             TextView successPaymentDescr, ImageView successPaymentIcon, TextView successPaymentTitle,
                                             ToolbarForOrderPaymentCardBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.parentCoordinator = parentCoordinator;
        this.successPaymentDescr = successPaymentDescr;
        this.successPaymentIcon = successPaymentIcon;
        this.successPaymentTitle = successPaymentTitle;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable OrderPaymentSuccessVM viewModel);

    @Nullable
    public OrderPaymentSuccessVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewOrderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with a non-null root and attachToRoot false, the root still
        // supplies layout parameters without the view being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderPaymentSuccessBinding>inflateInternal(inflater, ru.welratec.lunchbox.R.layout.view_order_payment_success, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOrderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is attached nowhere and the caller
        // must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewOrderPaymentSuccessBinding>inflateInternal(inflater, ru.welratec.lunchbox.R.layout.view_order_payment_success, null, false, component);
    }

    /**
     * For a view already inflated from this layout; binds with the default component.
     */
    public static ViewOrderPaymentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOrderPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (ViewOrderPaymentSuccessBinding)bind(component, view, ru.welratec.lunchbox.R.layout.view_order_payment_success);
    }
}
