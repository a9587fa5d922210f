/*
 * Turns a ProfileVM's LiveData into view updates for the profile layout and sends edits in the
 * name field back into the view model. A long bit set, mDirtyFlags, records what changed:
 * setViewModel, invalidateAll and the four LiveData callbacks set bits, and the base class
 * schedules a pass. That pass, executeBindings, snapshots and clears the bits, then refreshes only
 * the views whose masks overlap them. Each of the four LiveData slots is registered again during
 * the pass, so the observers follow whichever view model is current. Reads and writes of the flags
 * happen under the object's monitor.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.profile.screen.ProfileVM;

public class ViewProfileBindingImpl extends ViewProfileBinding {

  /**
   * Null, so no included layout is bound as a nested binding here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.closeBtn, 6);
    sViewsWithIds.put(R.id.logoutBtn, 7);
    sViewsWithIds.put(R.id.nested, 8);
    sViewsWithIds.put(R.id.linearLayout, 9);
    sViewsWithIds.put(R.id.userNameAction, 10);
    sViewsWithIds.put(R.id.nameInputLayout, 11);
    sViewsWithIds.put(R.id.bonusSystemAction, 12);
    sViewsWithIds.put(R.id.bonus_system_arrow, 13);
    sViewsWithIds.put(R.id.orderHistoryAction, 14);
    sViewsWithIds.put(R.id.order_history_arrow, 15);
    sViewsWithIds.put(R.id.aboutAppAction, 16);
    sViewsWithIds.put(R.id.aboutApp_arrow, 17);
    sViewsWithIds.put(R.id.profileRestaurantChooser, 18);
    sViewsWithIds.put(R.id.profileRestaurantChooserTitle, 19);
    sViewsWithIds.put(R.id.downArrowRestaurant, 20);
    sViewsWithIds.put(R.id.profilePaymentMethod, 21);
    sViewsWithIds.put(R.id.paymentMethodTitle, 22);
    sViewsWithIds.put(R.id.downArrow, 23);
    sViewsWithIds.put(R.id.delete_account, 24);
    sViewsWithIds.put(R.id.fabQrScanner, 25);
    sViewsWithIds.put(R.id.progressBar, 26);
  }
  @Nullable
  private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into viewModel.userNameField
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
      // Reads mViewModel at edit time, so edits go to the current view model; if the view model or
      // its userNameField is null, the text is dropped.
      ProfileVM viewModel = mViewModel;
      MutableLiveData<String> viewModelUserNameField = null;

      if (viewModel != null) {
        viewModelUserNameField = viewModel.getUserNameField();

        if (viewModelUserNameField != null) {
          // Firing this LiveData runs onChangeViewModelUserNameField, which sets bit 0x2 and
          // schedules a pass that writes the same text back into the field.
          viewModelUserNameField.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Bits are 0x1 userPhone, 0x2 userNameField, 0x4 currentPaymentMethod, 0x8 restaurantAddress,
   * 0x10 viewModel and 0x40 everything. The value starts at -1 (all bits set) until the
   * constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  public ViewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the size of the bindings array, which covers slots 0 to 26 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of local observable fields and matches LiveData slots 0 to 3 in
    // onFieldChange. Each slot is cast to its declared view type, so a layout with different view
    // types fails here with ClassCastException.
    super(bindingComponent, root, 4
        , (RelativeLayout) bindings[16]
        , (ImageView) bindings[17]
        , (RelativeLayout) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[6]
        , (TextView) bindings[24]
        , (ImageView) bindings[23]
        , (ImageView) bindings[20]
        , (ImageButton) bindings[25]
        , (LinearLayout) bindings[9]
        , (AppCompatTextView) bindings[7]
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[11]
        , (NestedScrollView) bindings[8]
        , (RelativeLayout) bindings[14]
        , (ImageView) bindings[15]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[22]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[18]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[19]
        , (ProgressBar) bindings[26]
        , (RelativeLayout) bindings[10]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the tags of the six views that are not listed in sViewsWithIds, once mapping has
    // placed them in their slots.
    this.nameEditText.setTag(null);
    this.parentCoordinator.setTag(null);
    this.paymentMethodIcn.setTag(null);
    this.paymentMethodName.setTag(null);
    this.profileRestaurantChooserAddress.setTag(null);
    this.userPhone.setTag(null);
    // Stores this binding on the root view, so a later DataBindingUtil lookup on that view returns
    // it instead of creating another.
    setRootTag(root);
    // Marks everything dirty, so the first pass reads every value and installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR: 0x40 alone already matches every mask in executeBindings,
      // so any earlier bits add nothing.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the starting value of -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 34 goes to setViewModel and id 12 to setExperiment; any other id returns false, so the
    // caller knows this layout has no such variable. The casts throw if a value of another type is
    // passed.
    if (34 == variableId) {
      setViewModel((ru.welratec.lunchbox.app.profile.screen.ProfileVM) variable);
    }
    else if (12 == variableId) {
      setExperiment((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.welratec.lunchbox.app.profile.screen.ProfileVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of every refresh mask, so a new view model makes the next pass re-read and
      // re-register all four LiveData sources.
      mDirtyFlags |= 0x10L;
    }
    // Same id 34 as in setVariable; tells property-change listeners on this binding that viewModel
    // changed.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

    @Override
    public void setExperiment(@Nullable Boolean experiment) {
        this.mExperiment = experiment;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called by the base class when an observed LiveData emits. The slot number is the one passed
    // to updateLiveDataRegistration in executeBindings. Unknown slots return false and cause no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelUserNameField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCurrentPaymentMethod((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel>) object, fieldId);
      case 3 :
        return onChangeViewModelRestaurantAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPhone, int fieldId) {
    // LiveData listeners report field id 0 when the value changes. Returning true makes the base
    // class schedule a pass, and bit 0x1 limits that pass to the phone text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserNameField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserNameField, int fieldId) {
    // Same pattern with bit 0x2, which drives only the text of the name field.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentPaymentMethod(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel> ViewModelCurrentPaymentMethod, int fieldId) {
    // Bit 0x4 refreshes the payment icon and the payment name together.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRestaurantAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRestaurantAddress, int fieldId) {
    // Bit 0x8 refreshes only the restaurant address text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen in one locked step. Changes that arrive while the views update set
    // fresh bits and get a pass of their own instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRestaurantAddressGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPhone = null;
    java.lang.String viewModelUserNameFieldGetValue = null;
    ru.welratec.lunchbox.app.profile.screen.ProfileVM viewModel = mViewModel;
    java.lang.String viewModelUserPhoneGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRestaurantAddress = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNameField = null;
    androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel> viewModelCurrentPaymentMethod = null;
    ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel viewModelCurrentPaymentMethodGetValue = null;

    // 0x5f is the union of the four masks below; if none of those bits are set, nothing is read.
    if ((dirtyFlags & 0x5fL) != 0) {


        // Worked case: a userPhone emission leaves dirtyFlags at 0x1. 0x1 & 0x51 is non-zero,
        // while 0x1 & 0x52, 0x54 and 0x58 are zero, so only this block and the userPhone setText
        // run.
        if ((dirtyFlags & 0x51L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelUserPhone = viewModel.getUserPhone();
                }

            // Runs even when viewModel is null. Registering null drops the observer on a previous
            // view model's LiveData, so that LiveData no longer triggers passes.
            updateLiveDataRegistration(0, viewModelUserPhone);


            if (viewModelUserPhone != null) {
                // read viewModel.userPhone.getValue()
                viewModelUserPhoneGetValue = viewModelUserPhone.getValue();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelUserNameField = viewModel.getUserNameField();
                }

            // Slot 1 observes the same LiveData that the inverse listener writes into.
            updateLiveDataRegistration(1, viewModelUserNameField);


            if (viewModelUserNameField != null) {
                // read viewModel.userNameField.getValue()
                viewModelUserNameFieldGetValue = viewModelUserNameField.getValue();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCurrentPaymentMethod = viewModel.getCurrentPaymentMethod();
                }

            // Slot 2; the value may be null, and it reaches both payment adapters unchanged.
            updateLiveDataRegistration(2, viewModelCurrentPaymentMethod);


            if (viewModelCurrentPaymentMethod != null) {
                // read viewModel.currentPaymentMethod.getValue()
                viewModelCurrentPaymentMethodGetValue = viewModelCurrentPaymentMethod.getValue();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRestaurantAddress = viewModel.getRestaurantAddress();
                }

            // Slot 3; with a null view model or LiveData the address value stays null, and that
            // null is passed to setText.
            updateLiveDataRegistration(3, viewModelRestaurantAddress);


            if (viewModelRestaurantAddress != null) {
                // read viewModel.restaurantAddress.getValue()
                viewModelRestaurantAddressGetValue = viewModelRestaurantAddress.getValue();
            }
        }
    }
        // View writes come after all reads, and each uses the same mask as its read. A view
        // therefore changes only when its own source or the view model changed, or when everything
        // was invalidated.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelUserNameFieldGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full invalidation, which means once, from the constructor. The
            // three null callbacks leave just the inverse listener hooked to text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Icon and label both come from the single payment method value read above.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.BasketInfoBindingAdaptersKt.bindOrderBasketPaymentMethodIconAdapter(this.paymentMethodIcn, viewModelCurrentPaymentMethodGetValue);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.BasketInfoBindingAdaptersKt.bindOrderBasketPaymentMethodTextAdapter(this.paymentMethodName, viewModelCurrentPaymentMethodGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileRestaurantChooserAddress, viewModelRestaurantAddressGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, viewModelUserPhoneGetValue);
        }
    }
}
