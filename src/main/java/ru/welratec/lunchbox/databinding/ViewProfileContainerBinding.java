/*
 * Declares the typed handle for the view_profile_container layout. It holds public references to
 * the layout's frame container and root coordinator, plus a bindable ProfileContainerVM that a
 * concrete subclass applies through setViewModel. Every static inflate and bind method ends in the
 * data binding library, which builds the subclass that matches the layout.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.profile.container.ProfileContainerVM;

public abstract class ViewProfileContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final CoordinatorLayout parentCoordinator;
    /**
     * Holds the last view model handed to setViewModel; getViewModel returns it, and it may be
     * null.
     */
    @Bindable
    protected ProfileContainerVM mViewModel;

    protected ViewProfileContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout fragmentContainer, CoordinatorLayout parentCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.parentCoordinator = parentCoordinator;
    }

    public abstract void setViewModel(@Nullable ProfileContainerVM viewModel);

    @Nullable
    public ProfileContainerVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewProfileContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: root supplies the parent, and
        // the flag decides whether the new view is added to it.
        return ViewDataBinding.<ViewProfileContainerBinding>inflateInternal(inflater, R.layout.view_profile_container, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached.
        return ViewDataBinding.<ViewProfileContainerBinding>inflateInternal(inflater, R.layout.view_profile_container, null, false, component);
    }

    @NonNull
    public static ViewProfileContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_profile_container instead of inflating a new
        // one.
        return (ViewProfileContainerBinding) bind(component, view, R.layout.view_profile_container);
    }
}
