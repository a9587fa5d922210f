/*
 * Exposes the view_auth_phone_input layout as a typed binding: eight final fields for its parts,
 * one of them the nested binding of the toolbar layout, plus a PhoneInputVM slot. Static inflate
 * and bind factories go through the DataBinding library to the concrete subclass. The subclass
 * implements setViewModel, while getViewModel reads the protected field.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputVM;

public abstract class ViewPhoneInputBinding extends ViewDataBinding {

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView phoneInputSubtitle;

  @NonNull
  public final TextView phoneInputTittle;

  @NonNull
  public final TextInputEditText phoneTextInpEditText;

  @NonNull
  public final TextInputLayout phoneTextInpLay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a binding, not a view: the included toolbar layout has its own binding object, and its
   * views are reached through it.
   */
  @NonNull
  public final ToolbarforAuthPhoneInputBinding toolbarLayout;

  @NonNull
  public final TextView twPolicy;

  @Bindable
  protected PhoneInputVM mViewModel;

  /**
   * The subclass resolves all view references, and they are stored as given. The local field count
   * is forwarded to reserve the observable slots the subclass uses.
   */
  protected ViewPhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextBtn, TextView phoneInputSubtitle, TextView phoneInputTittle,
      TextInputEditText phoneTextInpEditText, TextInputLayout phoneTextInpLay, ProgressBar progressBar,
      ToolbarforAuthPhoneInputBinding toolbarLayout, TextView twPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.phoneInputSubtitle = phoneInputSubtitle;
    this.phoneInputTittle = phoneInputTittle;
    this.phoneTextInpEditText = phoneTextInpEditText;
    this.phoneTextInpLay = phoneTextInpLay;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.twPolicy = twPolicy;
  }

  public abstract void setViewModel(@Nullable PhoneInputVM viewModel);

  @Nullable
  public PhoneInputVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is view_auth_phone_input. attachToRoot controls whether the inflated
    // views are added to root.
    return ViewDataBinding.<ViewPhoneInputBinding>inflateInternal(inflater, R.layout.view_auth_phone_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewPhoneInputBinding>inflateInternal(inflater, R.layout.view_auth_phone_input, null, false, component);
  }

  public static ViewPhoneInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhoneInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_auth_phone_input; the result is cast to this type.
    return (ViewPhoneInputBinding)bind(component, view, R.layout.view_auth_phone_input);
  }
}
