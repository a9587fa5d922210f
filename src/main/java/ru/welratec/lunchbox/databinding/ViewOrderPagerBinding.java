/*
 * Declares the typed view references and the OrderPagerVM slot for the view_order_pager layout. It
 * also provides static factories that inflate that layout or bind an existing view to it.
 * noOrdersPlaceholder is a binding for an included layout rather than a plain view, and the
 * subclass forwards the lifecycle owner, invalidation and rebinds to it. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or the base bind with R.layout.view_order_pager.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.container.OrderPagerVM;
import ru.welratec.lunchbox.ui.views.CustomPageIndicator;
import ru.welratec.lunchbox.ui.views.NestedScrollableHost;

public abstract class ViewOrderPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomPageIndicator indicator;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  /**
   * A nested binding whose root view sits inside this layout's hierarchy, with its own variables
   * and pending bindings.
   */
  @NonNull
  public final ViewNoOrdersPlaceholderBinding noOrdersPlaceholder;

  @NonNull
  public final ViewPager2 pendingOrdersPager;

  @Bindable
  protected OrderPagerVM mViewModel;

  /**
   * _localFieldCount is the number of observed fields in the subclass. All views arrive already
   * cast from its bindings array.
   */
  protected ViewOrderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CustomPageIndicator indicator,
      NestedScrollableHost nestedScrollableHost, ViewNoOrdersPlaceholderBinding noOrdersPlaceholder,
      ViewPager2 pendingOrdersPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.nestedScrollableHost = nestedScrollableHost;
    this.noOrdersPlaceholder = noOrdersPlaceholder;
    this.pendingOrdersPager = pendingOrdersPager;
  }

  public abstract void setViewModel(@Nullable OrderPagerVM viewModel);

  @Nullable
  public OrderPagerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_order_pager with root as the parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewOrderPagerBinding>inflateInternal(inflater, R.layout.view_order_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewOrderPagerBinding>inflateInternal(inflater, R.layout.view_order_pager, null, false, component);
  }

  @NonNull
  public static ViewOrderPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ViewOrderPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for the layout id. view must hold the
    // view_order_pager hierarchy.
    return (ViewOrderPagerBinding)bind(component, view, R.layout.view_order_pager);
  }
}
