/*
 * Concrete binding for the points-info row: it locates the row's views, tracks changes to its
 * single view model in mDirtyFlags, and on executeBindings enables or disables the spend switch.
 * setViewModel stores the value, sets bit 0x1 under the object lock, notifies observers and
 * requests a rebind. invalidateAll sets bit 0x2, which forces a full pass.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketPointsInfoViewModel;

public class ListItemBasketPointsInfoBindingImpl extends ListItemBasketPointsInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The two title and count text views are found by id and given slots 2 and 3; slot 0 is the
    // root and slot 1 is the switch.
    sViewsWithIds.put(R.id.pointsInfoTitle, 2);
    sViewsWithIds.put(R.id.pointsInfoCount, 3);
  }

  public ListItemBasketPointsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests a four-slot array, one slot per view handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemBasketPointsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (SwitchCompat) bindings[1]
        );
    // Clears the binding tags on the root and on the switch, the two views located by tag.
    this.basketPointsInfo.setTag(null);
    this.spendSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit 0x2 lies inside the 0x3 mask, so the first pass after construction
        // sets the switch state even without a view model.
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34: viewModel
    if (34 == variableId) {
      setViewModel((BasketPointsInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BasketPointsInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any bit set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsAllowedToSpent = false;
    BasketPointsInfoViewModel viewModel = mViewModel;

    // The 0x3 mask matches either the view-model bit 0x1 or the full-refresh bit 0x2.
    long dirtyValueOfDataViewModelAsInt = (dirtyFlags & 0x3L);
    if (dirtyValueOfDataViewModelAsInt != 0) {
			// If the view model is null, the flag stays false and the switch is disabled.
			if (viewModel != null) {
        // read viewModel.isAllowedToSpent
        viewModelIsAllowedToSpent = viewModel.isAllowedToSpent();
			}
    }
    // Only the switch's enabled state is written here; its checked state and both text views are
    // left as they are.
    if (dirtyValueOfDataViewModelAsInt != 0) {
      this.spendSwitch.setEnabled(viewModelIsAllowedToSpent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
