/*
 * Base binding for the view_terminal_order_preparing layout: it holds seven of the layout's views
 * and a PreparingTerminalOrderVM. Its static methods either inflate that layout or bind an
 * existing view to it, passing the layout id to ViewDataBinding. A concrete subclass must
 * implement setViewModel and the updates of these views.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.pending.preparingterminal.PreparingTerminalOrderVM;

public abstract class ViewPreparingTerminalOrderBinding extends ViewDataBinding {

    public final ImageView boxAnimation;
    public final Button btnNext;
    public final TextView orderNumber;
    public final TextView orderTitle;
    /**
     * A ConstraintLayout Group is not drawn itself; it applies settings such as visibility to the
     * views it references, all together.
     */
    public final Group paymentGroup;
    public final TextView preparingOrderTitle;
    public final TextView terminalPaymentWarning;

    @Bindable
    protected PreparingTerminalOrderVM mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; all seven views
     * arrive already found in the inflated tree.
     */
    protected ViewPreparingTerminalOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView boxAnimation, Button btnNext, TextView orderNumber, TextView orderTitle, Group paymentGroup,
        TextView preparingOrderTitle, TextView terminalPaymentWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxAnimation = boxAnimation;
        this.btnNext = btnNext;
        this.orderNumber = orderNumber;
        this.orderTitle = orderTitle;
        this.paymentGroup = paymentGroup;
        this.preparingOrderTitle = preparingOrderTitle;
        this.terminalPaymentWarning = terminalPaymentWarning;
    }

    public abstract void setViewModel(@Nullable PreparingTerminalOrderVM viewModel);

    @Nullable
    public PreparingTerminalOrderVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewPreparingTerminalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPreparingTerminalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated tree is added to it.
        return ViewDataBinding.<ViewPreparingTerminalOrderBinding>inflateInternal(inflater, R.layout.view_terminal_order_preparing, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPreparingTerminalOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPreparingTerminalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<ViewPreparingTerminalOrderBinding>inflateInternal(inflater, R.layout.view_terminal_order_preparing, null, false, component);
    }
    public static ViewPreparingTerminalOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPreparingTerminalOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated view_terminal_order_preparing layout; the result
        // is cast to this type.
        return (ViewPreparingTerminalOrderBinding)bind(component, view, R.layout.view_terminal_order_preparing);
    }
}
