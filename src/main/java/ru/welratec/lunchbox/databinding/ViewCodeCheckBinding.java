/*
 * Exposes typed references to the views of the view_code_check layout: code entry field and its
 * layout, title, subtitle, points row, resend timer text and the root ConstraintLayout. It also
 * holds the nested binding of the included toolbar and a bindable CodeCheckVM. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads attach
 * to an existing view, each fixed to R.layout.view_code_check. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The model is written through the abstract
 * setViewModel.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.auth.codecheck.CodeCheckVM;

public abstract class ViewCodeCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout codeInputPoints;

  @NonNull
  public final TextView codeInputSubtitle;

  @NonNull
  public final TextView codeInputTittle;

  @NonNull
  public final TextInputEditText codeTextInpEditText;

  @NonNull
  public final TextInputLayout codeTextInpLay;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView resendCodeTimerText;

  /**
   * Binding of the included toolbar layout rather than a View; its own views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarforAuthCodeInputBinding toolbarLayout;

  @Bindable
  protected CodeCheckVM mViewModel;

  /**
   * The parameter order must match the casts in the subclass constructor, which picks each view
   * out of the mapped bindings array by slot.
   */
  protected ViewCodeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout codeInputPoints, TextView codeInputSubtitle, TextView codeInputTittle,
      TextInputEditText codeTextInpEditText, TextInputLayout codeTextInpLay,
      ConstraintLayout parentContainer, TextView resendCodeTimerText,
      ToolbarforAuthCodeInputBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputPoints = codeInputPoints;
    this.codeInputSubtitle = codeInputSubtitle;
    this.codeInputTittle = codeInputTittle;
    this.codeTextInpEditText = codeTextInpEditText;
    this.codeTextInpLay = codeTextInpLay;
    this.parentContainer = parentContainer;
    this.resendCodeTimerText = resendCodeTimerText;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * In the subclass shown, setting the model marks its dirty bit and schedules a rebind, so the
   * LiveData it exposes are read and observed.
   */
  public abstract void setViewModel(@Nullable CodeCheckVM viewModel);

  @Nullable
  public CodeCheckVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded as the DataBindingComponent of the new binding.
    return ViewDataBinding.<ViewCodeCheckBinding>inflateInternal(inflater, R.layout.view_code_check, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCodeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null, so the inflated views are neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ViewCodeCheckBinding>inflateInternal(inflater, R.layout.view_code_check, null, false, component);
  }

  public static ViewCodeCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCodeCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated view_code_check layout.
    return (ViewCodeCheckBinding)bind(component, view, R.layout.view_code_check);
  }
}
