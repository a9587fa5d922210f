/*
 * Gives typed access to the views of the view_wait_for_pickup_terminal layout, along with a
 * nullable WaitForPickupTerminalVM variable. The layout has two ConstraintLayout Groups, a QR code
 * image and a payment warning text in addition to the order and pickup views. The static inflate
 * and bind factories pass this layout's id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass must implement
 * setViewModel.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.pending.boxopenedterminal.WaitForPickupTerminalVM;

public abstract class ViewWaitForPickupTerminalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adminPickupOrderIcon;

  @NonNull
  public final TextView adminPickupOrderTitle;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group noPaymentGroup;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTitle;

  /**
   * A second Group, so both sets of referenced views can be shown or hidden together through one
   * call each.
   */
  @NonNull
  public final Group paymentGroup;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView terminalPaymentWarning;

  /**
   * Set only through the subclass's setViewModel; null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected WaitForPickupTerminalVM mViewModel;

  /**
   * The subclass passes the eight views already cast, in this parameter order; _localFieldCount is
   * the number of observable slots the base tracks.
   */
  protected ViewWaitForPickupTerminalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adminPickupOrderIcon, TextView adminPickupOrderTitle,
      Group noPaymentGroup, TextView orderNumber, TextView orderTitle, Group paymentGroup,
      ImageView qrCodeImage, TextView terminalPaymentWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminPickupOrderIcon = adminPickupOrderIcon;
    this.adminPickupOrderTitle = adminPickupOrderTitle;
    this.noPaymentGroup = noPaymentGroup;
    this.orderNumber = orderNumber;
    this.orderTitle = orderTitle;
    this.paymentGroup = paymentGroup;
    this.qrCodeImage = qrCodeImage;
    this.terminalPaymentWarning = terminalPaymentWarning;
  }

  public abstract void setViewModel(@Nullable WaitForPickupTerminalVM viewModel);

  @Nullable
  public WaitForPickupTerminalVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewWaitForPickupTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWaitForPickupTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return ViewDataBinding.<ViewWaitForPickupTerminalBinding>inflateInternal(inflater, R.layout.view_wait_for_pickup_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWaitForPickupTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWaitForPickupTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewWaitForPickupTerminalBinding>inflateInternal(inflater, R.layout.view_wait_for_pickup_terminal, null, false, component);
  }

  public static ViewWaitForPickupTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWaitForPickupTerminalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base check that the view belongs to this layout before the cast.
    return (ViewWaitForPickupTerminalBinding)bind(component, view, R.layout.view_wait_for_pickup_terminal);
  }
}
