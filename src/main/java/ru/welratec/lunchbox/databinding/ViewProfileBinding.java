/*
 * Declares the typed handle for the view_profile layout. It holds one final field for each view
 * that screen code uses, the two bindable variables (a ProfileVM and a Boolean), and static
 * factories that either inflate the layout or attach to a view tree that is already inflated. The
 * constructor assigns the fields once and never again, so a binding object stays tied to a single
 * view tree. Turning the variables into view updates is left to ViewProfileBindingImpl, and the
 * getters here only return the last stored values. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.view_profile.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.profile.screen.ProfileVM;

public abstract class ViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutAppAction;

  @NonNull
  public final ImageView aboutAppArrow;

  @NonNull
  public final RelativeLayout bonusSystemAction;

  @NonNull
  public final ImageView bonusSystemArrow;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView downArrowRestaurant;

  @NonNull
  public final ImageButton fabQrScanner;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView logoutBtn;

  /**
   * Two-way text field: ViewProfileBindingImpl writes viewModel.userNameField into it and sends
   * user edits back through an inverse listener.
   */
  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout orderHistoryAction;

  @NonNull
  public final ImageView orderHistoryArrow;

  /**
   * Root of the layout; ViewProfileBindingImpl takes it from slot 0 of the mapped views array.
   */
  @NonNull
  public final ConstraintLayout parentCoordinator;

  @NonNull
  public final ImageView paymentMethodIcn;

  @NonNull
  public final AppCompatTextView paymentMethodName;

  @NonNull
  public final AppCompatTextView paymentMethodTitle;

  @NonNull
  public final RelativeLayout profilePaymentMethod;

  @NonNull
  public final RelativeLayout profileRestaurantChooser;

  @NonNull
  public final AppCompatTextView profileRestaurantChooserAddress;

  @NonNull
  public final AppCompatTextView profileRestaurantChooserTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout userNameAction;

  /**
   * Shows viewModel.userPhone; the other one-way targets are profileRestaurantChooserAddress,
   * paymentMethodIcn and paymentMethodName.
   */
  @NonNull
  public final AppCompatTextView userPhone;

  /**
   * Last view model passed to setViewModel; ViewProfileBindingImpl reads it on each binding pass,
   * so replacing it re-reads all four LiveData sources.
   */
  @Bindable
  protected ProfileVM mViewModel;

  /**
   * Stored by the subclass's setExperiment and returned as is by getExperiment, null included.
   */
  @Bindable
  protected Boolean mExperiment;

  /**
   * The int after the root is the number of observable slots the base class tracks;
   * ViewProfileBindingImpl passes 4, one for each LiveData it observes. The view arguments come in
   * field order and are assigned without null checks.
   */
  protected ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutAppAction, ImageView aboutAppArrow, RelativeLayout bonusSystemAction,
      ImageView bonusSystemArrow, ImageView closeBtn, TextView deleteAccount, ImageView downArrow,
      ImageView downArrowRestaurant, ImageButton fabQrScanner, LinearLayout linearLayout,
      AppCompatTextView logoutBtn, TextInputEditText nameEditText, TextInputLayout nameInputLayout,
      NestedScrollView nested, RelativeLayout orderHistoryAction, ImageView orderHistoryArrow,
      ConstraintLayout parentCoordinator, ImageView paymentMethodIcn,
      AppCompatTextView paymentMethodName, AppCompatTextView paymentMethodTitle,
      RelativeLayout profilePaymentMethod, RelativeLayout profileRestaurantChooser,
      AppCompatTextView profileRestaurantChooserAddress,
      AppCompatTextView profileRestaurantChooserTitle, ProgressBar progressBar,
      RelativeLayout userNameAction, AppCompatTextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppAction = aboutAppAction;
    this.aboutAppArrow = aboutAppArrow;
    this.bonusSystemAction = bonusSystemAction;
    this.bonusSystemArrow = bonusSystemArrow;
    this.closeBtn = closeBtn;
    this.deleteAccount = deleteAccount;
    this.downArrow = downArrow;
    this.downArrowRestaurant = downArrowRestaurant;
    this.fabQrScanner = fabQrScanner;
    this.linearLayout = linearLayout;
    this.logoutBtn = logoutBtn;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.nested = nested;
    this.orderHistoryAction = orderHistoryAction;
    this.orderHistoryArrow = orderHistoryArrow;
    this.parentCoordinator = parentCoordinator;
    this.paymentMethodIcn = paymentMethodIcn;
    this.paymentMethodName = paymentMethodName;
    this.paymentMethodTitle = paymentMethodTitle;
    this.profilePaymentMethod = profilePaymentMethod;
    this.profileRestaurantChooser = profileRestaurantChooser;
    this.profileRestaurantChooserAddress = profileRestaurantChooserAddress;
    this.profileRestaurantChooserTitle = profileRestaurantChooserTitle;
    this.progressBar = progressBar;
    this.userNameAction = userNameAction;
    this.userPhone = userPhone;
  }

  /**
   * ViewProfileBindingImpl implements this by storing the value, marking the view model dirty and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileVM viewModel);

  @Nullable
  public ProfileVM getViewModel() {
    return mViewModel;
  }

  public abstract void setExperiment(@Nullable Boolean experiment);

  @Nullable
  public Boolean getExperiment() {
    return mExperiment;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when true the inflated tree is added to root,
   * otherwise root only supplies layout parameters. Uses the app-wide default
   * DataBindingComponent.
   */
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_profile and returns the binding created for its root;
    // the Object parameter lets callers pass a component without naming its type.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the view is not attached
   * anywhere.
   */
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from view_profile instead of inflating a new one.
   */
  public static ViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind picks the binding class by layout id; the cast assumes the
    // view came from view_profile.
    return (ViewProfileBinding)bind(component, view, R.layout.view_profile);
  }
}
