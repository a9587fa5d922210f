/*
 * Declares the binding type for the order time picker layout. It exposes fifteen views as non-null
 * final fields and holds two bindable variables, the OrderTimePickerVM and an experiment flag,
 * whose setters a subclass must supply. The static inflate and bind methods resolve to
 * inflateInternal or bind with R.layout.view_order_timepicker. The overloads without a component
 * pass the default component from DataBindingUtil. Callers get views through the fields and set
 * the variables through the abstract setters.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.timepicker.OrderTimePickerVM;
import ru.welratec.lunchbox.ui.views.SegmentedButton;

public abstract class ViewOrderTimePickerBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the slot array the subclass maps
     * from the layout.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final Button btnChoose;
    @NonNull
    public final ConstraintLayout clExactTime;
    @NonNull
    public final ConstraintLayout clNearestTime;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * Day and time selection use the WheelPicker library's view type.
     */
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker dayWheel;
    @NonNull
    public final View disabledTPLayout;
    @NonNull
    public final ConstraintLayout parentCoordinator;
    @NonNull
    public final ConstraintLayout paymentMethodBottomSheetCL;
    @NonNull
    public final SegmentedButton segmentedBtnTimePicker;
    @NonNull
    public final ConstraintLayout timePickerLayout;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker timeWheel;
    @NonNull
    public final TextView toTimeDescr;
    @NonNull
    public final TextView tvFirstTextFirstItem;
    @NonNull
    public final TextView tvFirstTextSecondItem;
    @Bindable
    protected OrderTimePickerVM mViewModel;

    /**
     * Read through getExperiment; like mViewModel, only the subclass setter assigns it.
     */
    @Bindable
    protected Boolean mExperiment;

    /**
     * Passes the observed-field count to ViewDataBinding, then only stores the views; no listeners
     * or values are set here.
     */
    protected ViewOrderTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgView, Button btnChoose, ConstraintLayout clExactTime, ConstraintLayout clNearestTime
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.aigestudio.wheelpicker.WheelPicker dayWheel, View disabledTPLayout
        , ConstraintLayout parentCoordinator, ConstraintLayout paymentMethodBottomSheetCL
        , SegmentedButton segmentedBtnTimePicker, ConstraintLayout timePickerLayout
        , com.aigestudio.wheelpicker.WheelPicker timeWheel, TextView toTimeDescr
        , TextView tvFirstTextFirstItem, TextView tvFirstTextSecondItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.btnChoose = btnChoose;
        this.clExactTime = clExactTime;
        this.clNearestTime = clNearestTime;
        this.coordinator = coordinator;
        this.dayWheel = dayWheel;
        this.disabledTPLayout = disabledTPLayout;
        this.parentCoordinator = parentCoordinator;
        this.paymentMethodBottomSheetCL = paymentMethodBottomSheetCL;
        this.segmentedBtnTimePicker = segmentedBtnTimePicker;
        this.timePickerLayout = timePickerLayout;
        this.timeWheel = timeWheel;
        this.toTimeDescr = toTimeDescr;
        this.tvFirstTextFirstItem = tvFirstTextFirstItem;
        this.tvFirstTextSecondItem = tvFirstTextSecondItem;
    }

    /**
     * Implementations decide whether assigning a view model marks anything dirty or triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ru.welratec.lunchbox.app.neworder.timepicker.OrderTimePickerVM viewModel);
    @Nullable
    public ru.welratec.lunchbox.app.neworder.timepicker.OrderTimePickerVM getViewModel() {
        return mViewModel;
    }
    public abstract void setExperiment(@Nullable java.lang.Boolean experiment);
    @Nullable
    public java.lang.Boolean getExperiment() {
        return mExperiment;
    }
    //region DataBinding Default Implementation
    @NonNull
    public static ViewOrderTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and forwards to the deprecated overload
        // that takes it explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return inflateInternal(inflater, R.layout.view_order_timepicker, root, attachToRoot, component);
    }
    @NonNull
    public static ViewOrderTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return inflateInternal(inflater, R.layout.view_order_timepicker, null, false, component);
    }
    @NonNull
    public static ViewOrderTimePickerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewOrderTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOrderTimePickerBinding)bind(component, view, R.layout.view_order_timepicker);
    }
    //endregion
}
