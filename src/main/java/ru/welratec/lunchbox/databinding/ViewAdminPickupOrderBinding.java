/*
 * Gives typed access to the admin-pickup order layout, whose resource is
 * R.layout.view_order_admin_pickup: public fields for an icon, a title and two order text views,
 * plus a bindable AdminPickupOrderVM. Every inflate and bind factory resolves to that same layout
 * id, and the overloads without a component fill in the default one before delegating. A concrete
 * subclass implements setViewModel and hands the four views to the protected constructor.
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
import ru.welratec.lunchbox.app.order.pending.adminpickup.AdminPickupOrderVM;

public abstract class ViewAdminPickupOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adminPickupOrderIcon;

  @NonNull
  public final TextView adminPickupOrderTitle;

  /**
   * Non-null because the layout declares the view with this id; the subclass passes it in from the
   * mapped view array.
   */
  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTitle;

  /**
   * Protected so the subclass setter can assign it; null until a model is set.
   */
  @Bindable
  protected AdminPickupOrderVM mViewModel;

  /**
   * The view arguments arrive in a fixed order from the subclass and are stored once; the fields
   * are final, so they cannot be reassigned later.
   */
  protected ViewAdminPickupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adminPickupOrderIcon, TextView adminPickupOrderTitle, TextView orderNumber, TextView orderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminPickupOrderIcon = adminPickupOrderIcon;
    this.adminPickupOrderTitle = adminPickupOrderTitle;
    this.orderNumber = orderNumber;
    this.orderTitle = orderTitle;
  }

  public abstract void setViewModel(@Nullable AdminPickupOrderVM ViewModel);

  @Nullable
  public AdminPickupOrderVM getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component; with attachToRoot false the parent only lends layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ViewAdminPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdminPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource name differs from the class name, so this layout id, not the class name, is
    // what ties the two together.
    return ViewDataBinding.<ViewAdminPickupOrderBinding>inflateInternal(inflater, R.layout.view_order_admin_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdminPickupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdminPickupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewAdminPickupOrderBinding>inflateInternal(inflater, R.layout.view_order_admin_pickup, null, false, component);
  }

  public static ViewAdminPickupOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdminPickupOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view is the root of view_order_admin_pickup.
    return (ViewAdminPickupOrderBinding)bind(component, view, R.layout.view_order_admin_pickup);
  }
}
