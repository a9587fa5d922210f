/*
 * Declares the binding type for the Google Pay list row, with final references to its icon, number
 * text and root layout and two bindable inputs: a click listener and a view model. Instances come
 * from the inflate overloads, which inflate list_item_payment_methods_google_pay, or from bind on
 * an existing view. The overloads without a component pass DataBindingUtil's default one. The
 * setters are abstract, and ListItemPaymentMethodsGooglePayBindingImpl supplies the dirty marking
 * and view updates.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsGooglePayViewModel;

public abstract class ListItemPaymentMethodsGooglePayBinding extends ViewDataBinding {

    /**
     * Found by id in the subclass (slot 2), and no value is bound to it there.
     */
    @NonNull
    public final ImageView cardIcon;

    /**
     * Found by id in the subclass (slot 3), and it is left unbound like the icon.
     */
    @NonNull
    public final TextView cardNumber;

    /**
     * Root of the row (slot 0), which receives the click listener.
     */
    @NonNull
    public final RelativeLayout paymentMethodGooglePay;

    /**
     * Bindable inputs are written by the subclass setters and returned as is by the getters.
     */
    @Bindable
    protected OnClickListener mClickListener;

    @Bindable
    protected PaymentMethodsGooglePayViewModel mViewModel;

    /**
     * The views arrive already resolved from the mapped array, in the order the subclass passes
     * them.
     */
    protected ListItemPaymentMethodsGooglePayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView cardIcon, TextView cardNumber,
        RelativeLayout paymentMethodGooglePay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIcon = cardIcon;
        this.cardNumber = cardNumber;
        this.paymentMethodGooglePay = paymentMethodGooglePay;
    }

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable PaymentMethodsGooglePayViewModel viewModel);

    @Nullable
    public PaymentMethodsGooglePayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root, adding the row to it only when attachToRoot is true.
     */
    @NonNull
    public static ListItemPaymentMethodsGooglePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentMethodsGooglePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, and the layout id decides which binding type is built.
        return ViewDataBinding.<ListItemPaymentMethodsGooglePayBinding>inflateInternal(inflater, R.layout.list_item_payment_methods_google_pay, root, attachToRoot, component);
    }

    /**
     * With no parent, the row stays unattached and no parent layout params are applied.
     */
    @NonNull
    public static ListItemPaymentMethodsGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentMethodsGooglePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemPaymentMethodsGooglePayBinding>inflateInternal(inflater, R.layout.list_item_payment_methods_google_pay, null, false, component);
    }

    /**
     * Wraps a view already inflated from list_item_payment_methods_google_pay instead of inflating
     * a new one.
     */
    public static ListItemPaymentMethodsGooglePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPaymentMethodsGooglePayBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this type.
        return (ListItemPaymentMethodsGooglePayBinding)bind(component, view, R.layout.list_item_payment_methods_google_pay);
    }
}
