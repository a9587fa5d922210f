/*
 * Base binding for the name-input auth screen. It exposes the screen's views and the included
 * toolbar binding as public final fields, along with a bindable NameInputVM. Static inflate and
 * bind overloads pass through DataBindingUtil's default component to the library, using
 * R.layout.view_auth_name_input. The subclass implements setViewModel and the expression updates
 * that keep these views in step with the view model.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.auth.nameinput.NameInputVM;

public abstract class ViewAuthNameInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeInputSubtitle;
    @NonNull
    public final TextView inviteCode;
    @NonNull
    public final TextInputEditText nameTextInpEditText;
    @NonNull
    public final TextInputLayout nameTextInpLay;
    @NonNull
    public final ImageView nextBtn;
    @NonNull
    public final TextView promoPoints;
    @NonNull
    public final EditText promocodeInput;
    @NonNull
    public final LinearLayout promocodeInputContainer;
    @NonNull
    public final View scrimView;
    @NonNull
    public final TextView title;
    /**
     * This is a nested binding for the included toolbar layout rather than a plain view, so it has
     * its own variables and rebind cycle.
     */
    @NonNull
    public final ToolbarforAuthNameInputBinding toolbarLayout;

    @Bindable
    protected NameInputVM mViewModel;

    protected ViewAuthNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView codeInputSubtitle, @NonNull TextView inviteCode,
        @NonNull TextInputEditText nameTextInpEditText, @NonNull TextInputLayout nameTextInpLay,
        @NonNull ImageView nextBtn, @NonNull TextView promoPoints,
        @NonNull EditText promocodeInput, @NonNull LinearLayout promocodeInputContainer,
        @NonNull View scrimView, @NonNull TextView title,
        @NonNull ToolbarforAuthNameInputBinding toolbarLayout) {
        // Each view reference is assigned once here and is final, so it stays the same for the
        // life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInputSubtitle = codeInputSubtitle;
        this.inviteCode = inviteCode;
        this.nameTextInpEditText = nameTextInpEditText;
        this.nameTextInpLay = nameTextInpLay;
        this.nextBtn = nextBtn;
        this.promoPoints = promoPoints;
        this.promocodeInput = promocodeInput;
        this.promocodeInputContainer = promocodeInputContainer;
        this.scrimView = scrimView;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable NameInputVM viewModel);

    @Nullable
    public NameInputVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewAuthNameInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAuthNameInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAuthNameInputBinding>inflateInternal(inflater, R.layout.view_auth_name_input, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAuthNameInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view is inflated detached, so the caller must attach the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAuthNameInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewAuthNameInputBinding>inflateInternal(inflater, R.layout.view_auth_name_input, null, false, component);
    }

    @NonNull
    public static ViewAuthNameInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAuthNameInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a hierarchy already inflated from this layout; the cast expects the library to
        // return this layout's binding.
        return (ViewAuthNameInputBinding)bind(component, view, R.layout.view_auth_name_input);
    }
}
