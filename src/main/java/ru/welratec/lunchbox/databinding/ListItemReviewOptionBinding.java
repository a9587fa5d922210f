/*
 * Declares the binding for a review option list row. It holds a TextView button and its
 * LinearLayout container, along with a bindable ReviewOptionItem. The static factories either
 * inflate list_item_review_option or attach to a view that is already inflated. Overloads without
 * a component fetch DataBindingUtil's default component and forward to the component-taking ones,
 * which hand the layout ID to ViewDataBinding so it creates the concrete subclass. Callers then
 * set the item through the abstract setter, and the subclass uses that item to fill the button
 * text.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ReviewOptionItem;

public abstract class ListItemReviewOptionBinding extends ViewDataBinding {

    /**
     * Null until the subclass setter stores an item, and the getter returns it unchanged.
     */
    @Bindable
    protected ReviewOptionItem mReviewOptionItemVM;

    public final TextView btnOption;
    /**
     * Filled from slot 0 of the mapped views, which is the root, so this field is the layout's
     * root LinearLayout.
     */
    public final LinearLayout container;

    protected ListItemReviewOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView btnOption, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOption = btnOption;
        this.container = container;
    }

    public @Nullable
    ReviewOptionItem getReviewOptionItemVM() {
        return mReviewOptionItemVM;
    }

    public static ListItemReviewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemReviewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the row is added to parent, so parent must then be non-null.
        return ViewDataBinding.<ListItemReviewOptionBinding>inflateInternal(inflater, R.layout.list_item_review_option, parent, attachToParent, component);
    }

    public static ListItemReviewOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemReviewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemReviewOptionBinding>inflateInternal(inflater, R.layout.list_item_review_option, null, false, component);
    }

    public static ListItemReviewOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemReviewOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_review_option, because that
        // layout ID selects the subclass.
        return (ListItemReviewOptionBinding) bind(component, view, R.layout.list_item_review_option);
    }

    public abstract void setReviewOptionItemVM(
            @Nullable ReviewOptionItem reviewOptionItemVM);

}
