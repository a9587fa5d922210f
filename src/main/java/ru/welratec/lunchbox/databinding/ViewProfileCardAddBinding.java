/*
 * Declares the typed handle for the view_profile_card_add layout. It holds final fields for the
 * card form's button, four EditText inputs, two containers and a nested binding for the toolbar,
 * plus the bindable ProfileAddCardVM and Boolean variables. The constructor assigns each view
 * once, so the object stays tied to one inflated tree. The abstract setters are left to a
 * subclass, and the getters return the last stored values. Every static factory passes
 * R.layout.view_profile_card_add to ViewDataBinding's inflateInternal or bind.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.profile.cards.add.ProfileAddCardVM;

public abstract class ViewProfileCardAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final EditText cardCVVInput;

  @NonNull
  public final EditText cardDateInput;

  @NonNull
  public final EditText cardHolderInput;

  @NonNull
  public final EditText cardNumberTextInput;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final ConstraintLayout paymentForm;

  /**
   * Binding object for the toolbar's own layout; its views are reached as fields of toolbarLayout,
   * not directly on this class.
   */
  @NonNull
  public final ToolbarforProfileCardAddBinding toolbarLayout;

  @Bindable
  protected ProfileAddCardVM mViewModel;

  @Bindable
  protected Boolean mExperiment;

  /**
   * _localFieldCount is the number of observable slots the base class allocates for this binding.
   * Views are taken in field order without null checks.
   */
  protected ViewProfileCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCard, EditText cardCVVInput, EditText cardDateInput, EditText cardHolderInput,
      EditText cardNumberTextInput, CoordinatorLayout parentCoordinator,
      ConstraintLayout paymentForm, ToolbarforProfileCardAddBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.cardCVVInput = cardCVVInput;
    this.cardDateInput = cardDateInput;
    this.cardHolderInput = cardHolderInput;
    this.cardNumberTextInput = cardNumberTextInput;
    this.parentCoordinator = parentCoordinator;
    this.paymentForm = paymentForm;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable ProfileAddCardVM viewModel);

  @Nullable
  public ProfileAddCardVM getViewModel() {
    return mViewModel;
  }

  public abstract void setExperiment(@Nullable Boolean experiment);

  @Nullable
  public Boolean getExperiment() {
    return mExperiment;
  }

  /**
   * Passes the default DataBindingComponent; attachToRoot keeps LayoutInflater's meaning.
   */
  @NonNull
  public static ViewProfileCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_profile_card_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewProfileCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileCardAddBinding>inflateInternal(inflater, R.layout.view_profile_card_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewProfileCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_profile_card_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewProfileCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileCardAddBinding>inflateInternal(inflater, R.layout.view_profile_card_add, null, false, component);
  }

  public static ViewProfileCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewProfileCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from view_profile_card_add; the cast fails if the lookup yields a
    // binding of another layout.
    return (ViewProfileCardAddBinding)bind(component, view, R.layout.view_profile_card_add);
  }
}
