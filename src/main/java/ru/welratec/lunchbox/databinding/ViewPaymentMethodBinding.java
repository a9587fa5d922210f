/*
 * Declares the binding type for the payment method layout. It exposes five views, including a
 * RecyclerView and a NestedScrollView, as non-null final fields and holds a bindable
 * PaymentMethodVM and an experiment flag, whose setters a subclass must supply. The static inflate
 * and bind methods resolve to inflateInternal or bind with R.layout.view_payment_method, using the
 * default component from DataBindingUtil unless one is given.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.payment.paymentmethod.PaymentMethodVM;

public abstract class ViewPaymentMethodBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the slot array the subclass maps from the layout.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final RecyclerView cardsRl;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final ConstraintLayout parentCoordinator;
    @NonNull
    public final androidx.core.widget.NestedScrollView paymentMethodBottomSheetNSV;
    /**
     * Bindable view model, readable through getViewModel and changed only through the subclass's
     * setViewModel.
     */
    @Bindable
    protected PaymentMethodVM mViewModel;

    @Bindable
    protected Boolean mExperiment;

    /**
     * Hands the observed-field count to ViewDataBinding and stores the five views in the order
     * received.
     */
    protected ViewPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgView, RecyclerView cardsRl
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , ConstraintLayout parentCoordinator
        , androidx.core.widget.NestedScrollView paymentMethodBottomSheetNSV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.cardsRl = cardsRl;
        this.coordinator = coordinator;
        this.parentCoordinator = parentCoordinator;
        this.paymentMethodBottomSheetNSV = paymentMethodBottomSheetNSV;
    }

    /**
     * Implementations decide whether assigning a view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ru.welratec.lunchbox.app.neworder.payment.paymentmethod.PaymentMethodVM viewModel);
    @Nullable
    public ru.welratec.lunchbox.app.neworder.payment.paymentmethod.PaymentMethodVM getViewModel() {
        return mViewModel;
    }
    public abstract void setExperiment(@Nullable java.lang.Boolean experiment);
    @Nullable
    public java.lang.Boolean getExperiment() {
        return mExperiment;
    }
    //region DataBinding Default Implementation
    @NonNull
    public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the overload that takes it explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_payment_method, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflateInternal(inflater, R.layout.view_payment_method, null, false, component);
    }
    @NonNull
    public static ViewPaymentMethodBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_payment_method instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPaymentMethodBinding)bind(component, view, R.layout.view_payment_method);
    }
    //endregion
}
