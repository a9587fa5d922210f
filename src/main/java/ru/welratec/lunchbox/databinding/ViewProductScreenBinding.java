/*
 * Declares the typed binding for the product screen layout: it holds final references to the views
 * the layout exposes, including the nested price/count binding, plus the two bindable variables
 * experiment and viewModel. The protected constructor takes the views already resolved by a
 * subclass and stores them, and subclasses implement the abstract setters that react to new
 * variable values. The static inflate and bind methods create or attach a binding for
 * R.layout.view_product_screen, either with the default component from DataBindingUtil or with one
 * passed in. Callers obtain an instance through these factories rather than constructing it.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.product.ProductScreenVM;

public abstract class ViewProductScreenBinding extends ViewDataBinding {
    @NonNull
    public final View bgView;
    @NonNull
    public final LinearLayout categoriesList;
    @NonNull
    public final ImageView compositionAction;
    @NonNull
    public final LinearLayout compositionLayout;
    @NonNull
    public final TextView compositionText;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ConstraintLayout parentCoordinator;
    @NonNull
    public final TextView productDescrTv;
    @NonNull
    public final NestedScrollView productInfoBottomSheetNSV;
    @NonNull
    public final ImageView productIv;
    /**
     * Binding of the included price/count layout rather than a View, so its own variables are set
     * through it.
     */
    @NonNull
    public final ComponentProductCardPriceCountViewBinding productPriceCountLayout;
    @NonNull
    public final TextView productTitleTv;
    /**
     * Written by the subclass setter and read back through getExperiment.
     */
    @Bindable
    protected Boolean mExperiment;
    @Bindable
    protected ProductScreenVM mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * slots the subclass will register.
     */
    protected ViewProductScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bgView, LinearLayout categoriesList, ImageView compositionAction,
        LinearLayout compositionLayout, TextView compositionText, CoordinatorLayout coordinator,
        ConstraintLayout parentCoordinator, TextView productDescrTv,
        NestedScrollView productInfoBottomSheetNSV, ImageView productIv,
        ComponentProductCardPriceCountViewBinding productPriceCountLayout,
        TextView productTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.categoriesList = categoriesList;
        this.compositionAction = compositionAction;
        this.compositionLayout = compositionLayout;
        this.compositionText = compositionText;
        this.coordinator = coordinator;
        this.parentCoordinator = parentCoordinator;
        this.productDescrTv = productDescrTv;
        this.productInfoBottomSheetNSV = productInfoBottomSheetNSV;
        this.productIv = productIv;
        this.productPriceCountLayout = productPriceCountLayout;
        this.productTitleTv = productTitleTv;
    }

    /**
     * Abstract so each subclass decides whether setting this value schedules a rebind.
     */
    public abstract void setExperiment(@Nullable Boolean experiment);

    public abstract void setViewModel(@Nullable ProductScreenVM viewModel);

    @Nullable
    public ProductScreenVM getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Boolean getExperiment() {
        return mExperiment;
    }

    @NonNull
    public static ViewProductScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, inflating with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root's layout parameters are
        // not taken from any container.
        return ViewDataBinding.<ViewProductScreenBinding>inflateInternal(inflater, R.layout.view_product_screen, null, false, component);
    }

    @NonNull
    public static ViewProductScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; root may be null only when
        // attachToRoot is false, as for LayoutInflater.
        return ViewDataBinding.<ViewProductScreenBinding>inflateInternal(inflater, R.layout.view_product_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProductScreenBinding bind(@NonNull View view) {
        // Attaches to an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductScreenBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the library check the view and pick the matching implementation; the
        // cast assumes the result is this binding type.
        return (ViewProductScreenBinding)bind(component, view, R.layout.view_product_screen);
    }
}
