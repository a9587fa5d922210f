/*
 * Concrete binding for the payment-method row: it locates the row's views, records which bindable
 * inputs changed as bits in mDirtyFlags, and applies them when the data binding library runs
 * executeBindings. Each setter stores its value, sets its bit under the object lock, notifies
 * property observers and requests a rebind. executeBindings then copies and clears the bits and
 * touches only the views whose input bit, or the full-refresh bit set by invalidateAll, is
 * present. The click listener goes to the root layout, and the view model's payment method goes
 * through two adapters to the icon and name views.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketPaymentMethodViewModel;
import ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel;
import ru.welratec.lunchbox.ui.adapters.bindingadapters.BasketInfoBindingAdaptersKt;

public class ListItemBasketPaymentMethodBindingImpl extends ListItemBasketPaymentMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the views found by id their slots in the bindings array: paymentMethodTitle goes to slot
   * 3 and downArrow to slot 4, after the bound views in slots 0 to 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.paymentMethodTitle, 3);
    sViewsWithIds.put(R.id.downArrow, 4);
  }

  /**
   * Requests a five-slot array, one slot per view passed to the superclass constructor.
   */
  public ListItemBasketPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemBasketPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the binding tags on the three views that were located by tag, so that later code sees
    // plain tags.
    this.basketPaymentMethod.setTag(null);
    this.paymentMethodIcn.setTag(null);
    this.paymentMethodName.setTag(null);
    setRootTag(root);
    // Because the binding starts with the full-refresh bit, the first executeBindings pushes both
    // inputs even if neither setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags rather than ORing into them: 0x4 on its own already matches both masks in
    // executeBindings, since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * An unknown variable id returns false and changes nothing; a value of the wrong type for a
   * known id throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8: clickListener
    if (8 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    // 34: viewModel
    else if (34 == variableId) {
      setViewModel((BasketPaymentMethodViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable BasketPaymentMethodViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means that a setter running during binding
    // leaves its bit for the next pass instead of having it wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    BasketPaymentMethodViewModel viewModel = mViewModel;
    PaymentMethodModel viewModelPaymentMethod = null;

    // Example: after only setClickListener, the flags are 0x1, so this mask gives 0x1 and the
    // view-model mask gives 0, and the two adapters are skipped.
    long dirtyValueOfDataClickListenerAsInt = (dirtyFlags & 0x5L);
    long dirtyValueOfDataViewModelAsInt = (dirtyFlags & 0x6L);
    if (dirtyValueOfDataViewModelAsInt != 0) {
			// With a null view model the payment method stays null, and both adapters are still
			// called with null.
			if (viewModel != null) {
        // read viewModel.paymentMethod
        viewModelPaymentMethod = viewModel.getPaymentMethod();
			}
    }

    if (dirtyValueOfDataClickListenerAsInt != 0) {
      // A null listener passed here removes any click handling from the row.
      this.basketPaymentMethod.setOnClickListener(clickListener);
    }
    if (dirtyValueOfDataViewModelAsInt != 0) {
      BasketInfoBindingAdaptersKt.bindOrderBasketPaymentMethodIconAdapter(this.paymentMethodIcn, viewModelPaymentMethod);
      BasketInfoBindingAdaptersKt.bindOrderBasketPaymentMethodTextAdapter(this.paymentMethodName, viewModelPaymentMethod);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
