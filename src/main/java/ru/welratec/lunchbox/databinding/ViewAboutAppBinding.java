/*
 * Declares the binding for the view_about_app layout: five final TextView references, a bindable
 * AboutAppVM slot and static factories. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call ViewDataBinding with
 * R.layout.view_about_app, so all creation paths use that resource. A concrete subclass fills the
 * TextViews through the protected constructor and implements setViewModel to write mViewModel,
 * which getViewModel returns.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.about.AboutAppVM;

public abstract class ViewAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView callBtn;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView sendMailBtn;

  @NonNull
  public final TextView toWebBtn;

  @NonNull
  public final TextView versionName;

  @Bindable
  protected AboutAppVM mViewModel;

  /**
   * The five TextViews arrive in this parameter order, which the subclass must keep when passing
   * them from its slot array.
   */
  protected ViewAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callBtn, TextView privacyPolicy, TextView sendMailBtn, TextView toWebBtn, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.privacyPolicy = privacyPolicy;
    this.sendMailBtn = sendMailBtn;
    this.toWebBtn = toWebBtn;
    this.versionName = versionName;
  }

  /**
   * Implementations decide whether setting the model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable AboutAppVM ViewModel);

  @Nullable
  public AboutAppVM getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ViewAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only provides layout params.
    return ViewDataBinding.<ViewAboutAppBinding>inflateInternal(inflater, R.layout.view_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view is returned unattached.
    return ViewDataBinding.<ViewAboutAppBinding>inflateInternal(inflater, R.layout.view_about_app, null, false, component);
  }

  public static ViewAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_about_app, since the base resolves the
    // binding by that layout id.
    return (ViewAboutAppBinding)bind(component, view, R.layout.view_about_app);
  }
}
