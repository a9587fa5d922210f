/*
 * Abstract base for the failed-terminal-payment view binding. It holds four views of
 * view_fail_terminal as public final fields along with a FailTerminalPaymentVM, and provides
 * factories to inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or the parent's bind with the same layout resource and casts the result to this type. The
 * subclass supplies setViewModel and the rebinding.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.pending.failterminal.FailTerminalPaymentVM;

public abstract class ViewFailTerminalBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected FailTerminalPaymentVM mViewModel;

  // constructor
  protected ViewFailTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView adminPickupOrderIcon
      , TextView adminPickupOrderTitle
      , TextView orderNumber
      , TextView orderTitle
  ) {
    // The local field count fixes how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminPickupOrderIcon = adminPickupOrderIcon;
    this.adminPickupOrderTitle = adminPickupOrderTitle;
    this.orderNumber = orderNumber;
    this.orderTitle = orderTitle;
  }

  // getters & setters
  public abstract void setViewModel(@Nullable FailTerminalPaymentVM viewModel);

  @Nullable
  public FailTerminalPaymentVM getViewModel() {
    return mViewModel;
  }

  // layout inflation
  @NonNull
  public static ViewFailTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFailTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root. A non-null root with false
    // still supplies layout params.
    return ((ViewFailTerminalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_fail_terminal, root, attachToRoot, component));
  }

  @NonNull
  public static ViewFailTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFailTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ((ViewFailTerminalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_fail_terminal, null, false, component));
  }

  @NonNull
  public static ViewFailTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFailTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy already inflated from view_fail_terminal.
    return (ViewFailTerminalBinding) bind(component, view, R.layout.view_fail_terminal);
  }
  // bound views
  @NonNull
  public final ImageView adminPickupOrderIcon;
  @NonNull
  public final TextView adminPickupOrderTitle;
  @NonNull
  public final TextView orderNumber;
  @NonNull
  public final TextView orderTitle;

}
