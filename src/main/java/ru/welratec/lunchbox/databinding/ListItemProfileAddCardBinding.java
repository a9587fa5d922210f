/*
 * Declares the binding for list_item_profile_add_card, with two bindable inputs: an
 * AddProfileCardViewModel and a click listener. Getters return the protected fields, and the
 * abstract setters leave it to a subclass to decide whether and how each value reaches the views.
 * The inflate and bind overloads all resolve R.layout.list_item_profile_add_card through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.profile.cards.AddProfileCardViewModel;

public abstract class ListItemProfileAddCardBinding extends ViewDataBinding {
  @Bindable
  protected AddProfileCardViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * No view references are passed to this constructor, so the layout exposes no public view
   * fields; only the root is reachable.
   */
  protected ListItemProfileAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddProfileCardViewModel ViewModel);

  @Nullable
  public AddProfileCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemProfileAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProfileAddCardBinding>inflateInternal(inflater, R.layout.list_item_profile_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfileAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, because no parent is given and attaching is off.
    return ViewDataBinding.<ListItemProfileAddCardBinding>inflateInternal(inflater, R.layout.list_item_profile_add_card, null, false, component);
  }

  public static ListItemProfileAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfileAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_profile_add_card, since the
    // layout id decides which binding class is created.
    return (ListItemProfileAddCardBinding)bind(component, view, R.layout.list_item_profile_add_card);
  }
}
