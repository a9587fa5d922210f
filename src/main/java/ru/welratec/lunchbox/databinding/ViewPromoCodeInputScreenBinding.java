/*
 * Gives typed access to the promo code input layout: the EditText and its LinearLayout container
 * are public final fields, and the screen's view model is held here for a concrete subclass to
 * turn into view updates. Callers get an instance from an inflate overload, which inflates
 * R.layout.view_promo_code_input_screen, or from bind on a view already inflated from that layout.
 * The shorter overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. setViewModel is abstract, so the subclass decides how a new view model
 * marks state dirty and schedules a rebind.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenVM;

@SuppressWarnings("unused")
public abstract class ViewPromoCodeInputScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText promocodeInput;

  @NonNull
  public final LinearLayout promocodeInputContainer;

  /**
   * Read by the subclass during each binding pass. It stays null until setViewModel runs, so
   * getViewModel returns null before that.
   */
  @Bindable
  protected PromoCodeInputScreenVM mViewModel;

  protected ViewPromoCodeInputScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText promocodeInput, LinearLayout promocodeInputContainer) {
    // The base class records the root view and how many observable fields the subclass may watch
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.promocodeInput = promocodeInput;
    this.promocodeInputContainer = promocodeInputContainer;
  }

  public abstract void setViewModel(@Nullable PromoCodeInputScreenVM viewModel);

  @Nullable
  public PromoCodeInputScreenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPromoCodeInputScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPromoCodeInputScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewPromoCodeInputScreenBinding>inflateInternal(inflater, R.layout.view_promo_code_input_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPromoCodeInputScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPromoCodeInputScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no layout parameters from a container
    // and is left unattached.
    return ViewDataBinding.<ViewPromoCodeInputScreenBinding>inflateInternal(inflater, R.layout.view_promo_code_input_screen, null, false, component);
  }

  public static ViewPromoCodeInputScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPromoCodeInputScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind is keyed by this layout id, and its result is cast to this binding type.
    return (ViewPromoCodeInputScreenBinding)bind(component, view, R.layout.view_promo_code_input_screen);
  }
}
