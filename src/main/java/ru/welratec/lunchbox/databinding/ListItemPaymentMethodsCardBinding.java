/*
 * Declares the binding type for the saved-card list row. It holds final references to the card
 * icon, number text, delete icon and root layout, plus four bindable inputs that
 * ListItemPaymentMethodsCardBindingImpl turns into view updates. Callers get an instance either
 * from the inflate overloads, which inflate list_item_payment_methods_card, or from bind on a view
 * that already exists. The overloads without a component argument pass DataBindingUtil's default
 * component. The getters return the stored fields, and the setters are abstract, so dirty marking
 * and view updates live in the subclass.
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
import ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel;

public abstract class ListItemPaymentMethodsCardBinding extends ViewDataBinding {

    /**
     * Slot 1 of the mapped views in the subclass, passed to the card-logo binding adapter.
     */
    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final TextView cardNumber;

    /**
     * Slot 3 of the mapped views; it receives the delete listener and the gone state.
     */
    @NonNull
    public final ImageView deleteCard;

    /**
     * Root of the row and slot 0; it receives the row click listener.
     */
    @NonNull
    public final RelativeLayout paymentMethodCard;

    /**
     * Bindable inputs are written by the subclass setters and read back unchanged by the getters
     * below.
     */
    @Bindable
    protected OnClickListener mClickListener;

    @Bindable
    protected OnClickListener mDeleteClickListener;

    /**
     * A Boolean object rather than a primitive, so it is null until set, and the subclass treats
     * null like false.
     */
    @Bindable
    protected Boolean mShowDeleteCard;

    @Bindable
    protected PaymentMethodsCardItemViewModel mViewModel;

    /**
     * The views arrive already resolved from the mapped array. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ListItemPaymentMethodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cardIcon, TextView cardNumber, ImageView deleteCard,
        RelativeLayout paymentMethodCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIcon = cardIcon;
        this.cardNumber = cardNumber;
        this.deleteCard = deleteCard;
        this.paymentMethodCard = paymentMethodCard;
    }

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable
    public OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setDeleteClickListener(@Nullable OnClickListener deleteClickListener);

    @Nullable
    public OnClickListener getDeleteClickListener() {
        return mDeleteClickListener;
    }

    public abstract void setShowDeleteCard(@Nullable Boolean showDeleteCard);

    @Nullable
    public Boolean getShowDeleteCard() {
        return mShowDeleteCard;
    }

    public abstract void setViewModel(@Nullable PaymentMethodsCardItemViewModel viewModel);

    @Nullable
    public PaymentMethodsCardItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the row into root, and attachToRoot decides whether the row is added to it. Uses
     * the default binding component.
     */
    @NonNull
    public static ListItemPaymentMethodsCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentMethodsCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the public three-argument overload and this one end here, with the layout id fixing
        // which binding type is built.
        return ViewDataBinding.<ListItemPaymentMethodsCardBinding>inflateInternal(inflater, R.layout.list_item_payment_methods_card, root, attachToRoot, component);
    }

    /**
     * With no parent, the row is not attached and no parent layout params are applied.
     */
    @NonNull
    public static ListItemPaymentMethodsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentMethodsCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemPaymentMethodsCardBinding>inflateInternal(inflater, R.layout.list_item_payment_methods_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from list_item_payment_methods_card instead of inflating a new
     * one.
     */
    public static ListItemPaymentMethodsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPaymentMethodsCardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general binding, which is cast here to this type.
        return (ListItemPaymentMethodsCardBinding)bind(component, view, R.layout.list_item_payment_methods_card);
    }
}
