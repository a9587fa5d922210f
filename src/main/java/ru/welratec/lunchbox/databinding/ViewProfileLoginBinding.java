/*
 * Declares the typed handle for the view_profile_login layout. It holds public references to the
 * login button, the restaurant chooser row with its title and address texts, the about-app row
 * with its arrow, the profile image, and the login title and subtitle, plus the binding of an
 * included toolbar. A bindable ProfileLoginVM is kept for a concrete subclass to apply through
 * setViewModel. The static inflate and bind methods resolve through the data binding library,
 * which builds the subclass that matches the layout.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.profilelogin.ProfileLoginVM;

public abstract class ViewProfileLoginBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout aboutAppAction;
    @NonNull
    public final ImageView aboutAppArrow;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ImageView downArrowRestaurant;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final RelativeLayout profileRestaurantChooser;
    @NonNull
    public final AppCompatTextView profileRestaurantChooserAddress;
    @NonNull
    public final AppCompatTextView profileRestaurantChooserTitle;
    /**
     * Last view model passed to setViewModel, returned by getViewModel; it may be null.
     */
    @Bindable
    protected ProfileLoginVM mViewModel;
    /**
     * Binding of the included toolbar layout, exposed so callers can reach the toolbar's views
     * through it.
     */
    @NonNull
    public final ToolbarforProfileLoginBinding toolbarLayout;
    @NonNull
    public final TextView tvLoginSubtitle;
    @NonNull
    public final TextView tvLoginTitle;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will
     * register. The remaining arguments are the mapped views, stored exactly as they arrive.
     */
    protected ViewProfileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout aboutAppAction, ImageView aboutAppArrow, Button btnLogin,
                                      ImageView downArrowRestaurant, ImageView ivProfile,
                                      RelativeLayout profileRestaurantChooser,
                                      AppCompatTextView profileRestaurantChooserAddress,
                                      AppCompatTextView profileRestaurantChooserTitle,
                                      ToolbarforProfileLoginBinding toolbarLayout, TextView tvLoginSubtitle, TextView tvLoginTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutAppAction = aboutAppAction;
        this.aboutAppArrow = aboutAppArrow;
        this.btnLogin = btnLogin;
        this.downArrowRestaurant = downArrowRestaurant;
        this.ivProfile = ivProfile;
        this.profileRestaurantChooser = profileRestaurantChooser;
        this.profileRestaurantChooserAddress = profileRestaurantChooserAddress;
        this.profileRestaurantChooserTitle = profileRestaurantChooserTitle;
        this.toolbarLayout = toolbarLayout;
        this.tvLoginSubtitle = tvLoginSubtitle;
        this.tvLoginTitle = tvLoginTitle;
    }

    /**
     * Left abstract, so the subclass decides whether setting the view model marks bindings dirty
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileLoginVM viewModel);

    @Nullable
    public ProfileLoginVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewProfileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate: root supplies the parent, and
        // the flag decides whether the new view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_login, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_login, null, false, component);
    }

    @NonNull
    public static ViewProfileLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProfileLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_profile_login instead of inflating a new one.
        return (ViewProfileLoginBinding) bind(component, view, R.layout.view_profile_login);
    }
}
