/*
 * Concrete binding for the order product row that pushes the item model's name and price into two
 * text views through binding adapters. setOrderItemVM sets a dirty bit and requests a rebind, and
 * executeBindings takes and clears the flags under the lock. If any bit is set, it reads the price
 * model and calls both adapters. invalidateAll uses a second bit that the same mask accepts, so
 * either path refreshes both views together.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel;

public class ListItemOrderProductBindingImpl extends ListItemOrderProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 3 tagged views by index; no lookup by id is needed, since both
    // tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 becomes orderItemName and index 2 becomes orderItemPrice, matching the super
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderItemName.setTag(null);
    this.orderItemPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still matches.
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
    // Only id 18 is recognised; any other id returns false, and a value of the wrong type throws
    // ClassCastException.
    if (18 == variableId) {
      setOrderItemVM((CatalogProductMenuItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderItemVM(@Nullable CatalogProductMenuItemViewModel OrderItemVM) {
    this.mOrderItemVM = OrderItemVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside the model never trigger a rebind on
    // their own; callers must set the model again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset happen together under the lock, so a concurrent setter's bit survives for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel orderItemVM = mOrderItemVM;
    ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel orderItemVMCatalogProductPriceModel = null;

    // Example: after invalidateAll only, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so both views
    // are rebound even though the model bit is clear.
    long flagActivation = (dirtyFlags & 0x3L);
    if (flagActivation != 0) {

      // A null model leaves the price model null, and both adapters then receive null.
      if (orderItemVM != null) {
        // read orderItemVM.catalogProductPriceModel
        orderItemVMCatalogProductPriceModel = orderItemVM.getCatalogProductPriceModel();
      }
    }
    if (flagActivation != 0) {

      // The name adapter receives the whole model, while the price adapter below receives only its
      // price model.
      ru.welratec.lunchbox.ui.adapters.bindingadapters.OrderBindingAdaptersKt.bindOrderProductNameAdapter(this.orderItemName, orderItemVM);
      ru.welratec.lunchbox.ui.adapters.bindingadapters.OrderBindingAdaptersKt.bindOrderProductPriceAdapter(this.orderItemPrice, orderItemVMCatalogProductPriceModel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): orderItemVM
   flag 1 (0x2L): null
  flag mapping end*/
}
