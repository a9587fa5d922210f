/*
 * Concrete binding for the order total row that formats the model's total sum into the value text
 * view. setViewModel sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * flags under the lock, turns a missing Float total into 0f and hands the primitive to a binding
 * adapter. The title view is found by id and is never written by a binding.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel;

public class ListItemOrderTotalBindingImpl extends ListItemOrderTotalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The title has no binding expression, so it is found by its resource id and put at array
    // index 2, while the tagged root and value take indexes 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.basket_total_title, 2);
  }

  public ListItemOrderTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemOrderTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 (the title) is passed before index 1 (the value) to match the super constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Only the tagged views have their tags cleared; the title was found by id and keeps its own
    // tag.
    this.basketTotal.setTag(null);
    this.basketTotalValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still accepts.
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
    // Only id 34 is recognised; other ids return false, and a value of the wrong type throws
    // ClassCastException.
    if (34 == variableId) {
      setViewModel((BasketTotalInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BasketTotalInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a total that changes inside the same model is not shown
    // until the model is set again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset happen together under the lock, so a setter that runs during the pass keeps
      // its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel ViewModel = mViewModel;
    float viewModelTotalSum = 0f;
    boolean viewModelTotalSumJavaLangObjectNull = false;
    java.lang.Float viewModelTotalSumJavaLangObject = null;

    long flagActivation = (dirtyFlags & 0x3L);
    if (flagActivation != 0) {

        if (ViewModel != null) {
          // read ViewModel.totalSum
          viewModelTotalSumJavaLangObject = ViewModel.getTotalSum();
        }

      // A null model or a null total both reach this check, since the boxed value was never
      // assigned.
      viewModelTotalSumJavaLangObjectNull = (viewModelTotalSumJavaLangObject) == (null);
      if (viewModelTotalSumJavaLangObjectNull) {

        // Example: with getTotalSum() returning null, the adapter receives 0f; with 12.5, it
        // receives 12.5f after unboxing below.
        viewModelTotalSum = 0f;
      }
      else {
        // read ViewModel.totalSum
        viewModelTotalSum = (float)(viewModelTotalSumJavaLangObject);
      }
    }
    if (flagActivation != 0) {

      // Only the value view is updated, and it receives a primitive, so the adapter never sees
      // null.
      ru.welratec.lunchbox.ui.adapters.bindingadapters.BasketInfoBindingAdaptersKt.bindOrderBottomPriceInfo(this.basketTotalValue, viewModelTotalSum);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): ViewModel
   flag 1 (0x2L): null
  flag mapping end*/
}
