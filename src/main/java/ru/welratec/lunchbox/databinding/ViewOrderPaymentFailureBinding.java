/*
 * Declares the typed view handles of the payment-failure layout, a slot for its view model, and
 * static inflate and bind entry points for R.layout.view_order_payment_failure. The overloads
 * without a component pass DataBindingUtil's default component to the ones that take one, which
 * call ViewDataBinding's inflateInternal or bind. It uses the same toolbar binding type as the
 * card-payment screen, and setViewModel and all value binding come from a subclass.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.payment.status.failure.OrderPaymentFailureVM;

public abstract class ViewOrderPaymentFailureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRePay;

  @NonNull
  public final TextView failurePaymentDescr;

  @NonNull
  public final ImageView failurePaymentIcon;

  @NonNull
  public final TextView failurePaymentTitle;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final ToolbarForOrderPaymentCardBinding toolbarLayout;

  @Bindable
  protected OrderPaymentFailureVM mViewModel;

  /**
   * Stores views the caller has already located and cast; _localFieldCount sizes the observable
   * slots ViewDataBinding tracks.
   */
  protected ViewOrderPaymentFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRePay, TextView failurePaymentDescr,
      ImageView failurePaymentIcon, TextView failurePaymentTitle,
      CoordinatorLayout parentCoordinator, ToolbarForOrderPaymentCardBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRePay = btnRePay;
    this.failurePaymentDescr = failurePaymentDescr;
    this.failurePaymentIcon = failurePaymentIcon;
    this.failurePaymentTitle = failurePaymentTitle;
    this.parentCoordinator = parentCoordinator;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * getViewModel only returns mViewModel; assigning it is left to the subclass's setViewModel.
   */
  public abstract void setViewModel(@Nullable OrderPaymentFailureVM viewModel);

  @Nullable
  public OrderPaymentFailureVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderPaymentFailureBinding>inflateInternal(inflater, R.layout.view_order_payment_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and unattached, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ViewOrderPaymentFailureBinding>inflateInternal(inflater, R.layout.view_order_payment_failure, null, false, component);
  }

  @NonNull
  public static ViewOrderPaymentFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderPaymentFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class to create for view, so view should be the root of
    // the failure layout.
    return (ViewOrderPaymentFailureBinding)bind(component, view, R.layout.view_order_payment_failure);
  }
}
