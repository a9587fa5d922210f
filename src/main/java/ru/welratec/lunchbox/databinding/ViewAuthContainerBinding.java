/*
 * Base binding for the auth container layout: it holds the coordinator root and the fragment
 * container frame, stores a bindable view model and offers static inflate and bind factories. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * hand R.layout.view_auth_container to the library. The concrete subclass supplies setViewModel.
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
import ru.welratec.lunchbox.app.auth.AuthContainerVM;

public abstract class ViewAuthContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final CoordinatorLayout parentCoordinator;

    @Bindable
    protected AuthContainerVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ViewAuthContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull FrameLayout fragmentContainer, @NonNull CoordinatorLayout parentCoordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.parentCoordinator = parentCoordinator;
    }

    public abstract void setViewModel(@Nullable AuthContainerVM viewModel);

    @Nullable
    public AuthContainerVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewAuthContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAuthContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAuthContainerBinding>inflateInternal(inflater, R.layout.view_auth_container, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAuthContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view is inflated detached (null root, attachToRoot false), so the
        // caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAuthContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewAuthContainerBinding>inflateInternal(inflater, R.layout.view_auth_container, null, false, component);
    }

    @NonNull
    public static ViewAuthContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAuthContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view hierarchy already inflated from this layout; the cast expects the library
        // to return this layout's binding.
        return (ViewAuthContainerBinding)bind(component, view, R.layout.view_auth_container);
    }
}
