/*
 * Declares the typed view references and the view model slot for the view_order_open_box layout.
 * It also provides static factories that inflate that layout or bind an existing view to it
 * through ViewDataBinding. A subclass supplies setViewModel and passes each view to the
 * constructor once; the public final fields are never reassigned. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil's default component to their deprecated counterparts, which
 * do the work.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.pending.openbox.OpenBoxOrderVM;

public abstract class ViewOrderOpenBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView boxNumberDescr;

  @NonNull
  public final ImageView boxNumberForeground;

  @NonNull
  public final FrameLayout boxNumberLayout;

  @NonNull
  public final TextView boxNumberText;

  @NonNull
  public final FrameLayout boxOpenedLL;

  @NonNull
  public final LottieAnimationView openBoxBtn;

  @NonNull
  public final TextView openBoxOrderDescr;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTitle;

  @Bindable
  protected OpenBoxOrderVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected ViewOrderOpenBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boxNumberDescr, ImageView boxNumberForeground, FrameLayout boxNumberLayout,
      TextView boxNumberText, FrameLayout boxOpenedLL, LottieAnimationView openBoxBtn,
      TextView openBoxOrderDescr, TextView orderNumber, TextView orderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxNumberDescr = boxNumberDescr;
    this.boxNumberForeground = boxNumberForeground;
    this.boxNumberLayout = boxNumberLayout;
    this.boxNumberText = boxNumberText;
    this.boxOpenedLL = boxOpenedLL;
    this.openBoxBtn = openBoxBtn;
    this.openBoxOrderDescr = openBoxOrderDescr;
    this.orderNumber = orderNumber;
    this.orderTitle = orderTitle;
  }

  /**
   * The subclass stores the model here, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OpenBoxOrderVM viewModel);

  @Nullable
  public OpenBoxOrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewOrderOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_order_open_box with root as the parent, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ViewOrderOpenBoxBinding>inflateInternal(inflater, R.layout.view_order_open_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewOrderOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back unattached, and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ViewOrderOpenBoxBinding>inflateInternal(inflater, R.layout.view_order_open_box, null, false, component);
  }

  @NonNull
  public static ViewOrderOpenBoxBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewOrderOpenBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast.
    // view must hold the view_order_open_box hierarchy.
    return (ViewOrderOpenBoxBinding)bind(component, view, R.layout.view_order_open_box);
  }
}
