/*
 * Declares the binding for the order-rating layout: nine public view references, among them a
 * RatingBar, a comment EditText, a RecyclerView and the nested toolbar binding, plus two bindable
 * variables, an OrderRatingVM and a Boolean experiment. Static inflate and bind methods create or
 * attach a binding for view_order_rating through ViewDataBinding, and subclasses supply both
 * setters.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.app.order.rating.OrderRatingVM;

public abstract class ViewOrderRatingBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView nestedScrollContainer;
    @NonNull
    public final CoordinatorLayout parentCoordinator;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final EditText ratingCommentEditText;
    @NonNull
    public final RecyclerView reviewPatterns;
    @NonNull
    public final Button sendReviewBtn;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Nested binding of the included rating toolbar, holding that layout's own views.
     */
    @NonNull
    public final ToolbarForOrderRatingBinding toolbarLayout;

    @Bindable
    protected OrderRatingVM mViewModel;
    /**
     * A boxed Boolean, so null stays distinct from false; the getter returns whatever a subclass
     * last stored.
     */
    @Bindable
    protected Boolean mExperiment;

    /**
     * Views come in already located and cast; _localFieldCount sizes the base class's table of
     * observed objects.
     */
    protected ViewOrderRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     NestedScrollView nestedScrollContainer, CoordinatorLayout parentCoordinator,
                                     RatingBar ratingBar, EditText ratingCommentEditText, RecyclerView reviewPatterns, Button sendReviewBtn,
                                     TextView subtitle, TextView title, ToolbarForOrderRatingBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollContainer = nestedScrollContainer;
        this.parentCoordinator = parentCoordinator;
        this.ratingBar = ratingBar;
        this.ratingCommentEditText = ratingCommentEditText;
        this.reviewPatterns = reviewPatterns;
        this.sendReviewBtn = sendReviewBtn;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable OrderRatingVM viewModel);

    @Nullable
    public OrderRatingVM getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the concrete binding decides whether a new value marks views dirty and schedules
     * a rebind.
     */
    public abstract void setExperiment(@Nullable Boolean experiment);

    @Nullable
    public Boolean getExperiment() {
        return mExperiment;
    }

    @NonNull
    public static ViewOrderRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so each inflate path ends in inflateInternal with
        // this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOrderRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is already typed to ViewOrderRatingBinding, so the cast leaves the
        // result unchanged.
        return (ViewOrderRatingBinding) ViewDataBinding.<ViewOrderRatingBinding>inflateInternal(inflater, ru.welratec.lunchbox.R.layout.view_order_rating, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOrderRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOrderRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the returned root view has no parent and gets no layout
        // parameters from one.
        return (ViewOrderRatingBinding) ViewDataBinding.<ViewOrderRatingBinding>inflateInternal(inflater, ru.welratec.lunchbox.R.layout.view_order_rating, null, false, component);
    }

    public static ViewOrderRatingBinding bind(@NonNull View view) {
        // For a view already inflated from view_order_rating; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the given view.
        return (ViewOrderRatingBinding) bind(component, view, ru.welratec.lunchbox.R.layout.view_order_rating);
    }
}
