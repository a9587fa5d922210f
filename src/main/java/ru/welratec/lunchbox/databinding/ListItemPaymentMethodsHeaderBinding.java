/*
 * Declares the binding type for the payment-methods header row: a title text view, the root layout
 * and one bindable view model. Instances come from the inflate overloads for
 * list_item_payment_methods_header or from bind on an existing view, and the overloads without a
 * component use DataBindingUtil's default one. setViewModel is abstract, and the getter returns
 * the stored field.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsHeaderViewModel;

public abstract class ListItemPaymentMethodsHeaderBinding extends ViewDataBinding {

    /**
     * Found by id in the subclass (slot 1), and no value is bound to it.
     */
    @NonNull
    public final TextView cardAddTitle;

    /**
     * Root of the row (slot 0).
     */
    @NonNull
    public final RelativeLayout header;

    /**
     * The only bindable input. The subclass stores it, and nothing in the subclass reads it back.
     */
    @Bindable
    protected PaymentMethodsHeaderViewModel mViewModel;

    /**
     * Views arrive already resolved, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected ListItemPaymentMethodsHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cardAddTitle, RelativeLayout header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAddTitle = cardAddTitle;
        this.header = header;
    }

    public abstract void setViewModel(@Nullable PaymentMethodsHeaderViewModel viewModel);

    @Nullable
    public PaymentMethodsHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root, adding the row only when attachToRoot is true, with the default
     * component.
     */
    @NonNull
    public static ListItemPaymentMethodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentMethodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, and the layout id decides which binding type is built.
        return ViewDataBinding.<ListItemPaymentMethodsHeaderBinding>inflateInternal(inflater, R.layout.list_item_payment_methods_header, root, attachToRoot, component);
    }

    /**
     * With no parent, the row stays unattached and no parent layout params are applied.
     */
    @NonNull
    public static ListItemPaymentMethodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentMethodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemPaymentMethodsHeaderBinding>inflateInternal(inflater, R.layout.list_item_payment_methods_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from list_item_payment_methods_header instead of inflating a
     * new one.
     */
    public static ListItemPaymentMethodsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPaymentMethodsHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this type.
        return (ListItemPaymentMethodsHeaderBinding)bind(component, view, R.layout.list_item_payment_methods_header);
    }
}
