/*
 * Fills an address row. mapBindings finds the container root and one TextView. setAddressItemVM
 * stores the item, sets bit 0x1, notifies observers and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the object lock and, when either
 * bit is set, writes the item's address into the text view.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ListItemAddressBindingImpl extends ListItemAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped: the container at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The root's mapping tag is cleared too, because it is held as container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone falls in the 0x3 mask, so a full invalidation rewrites the text
                // even if the item has not changed.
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
        // Only id 3 is recognised. Any other id returns false, and a non-AddressItem value throws
        // ClassCastException.
        if (3 == variableId) {
            setAddressItemVM((ru.welratec.lunchbox.data.models.classes.AddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressItemVM(@Nullable ru.welratec.lunchbox.data.models.classes.AddressItem AddressItemVM) {
        this.mAddressItemVM = AddressItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setter uses means a concurrent setAddressItemVM
            // sets bits for a later pass.
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.data.models.classes.AddressItem addressItemVM = mAddressItemVM;
        java.lang.String addressItemVMAddress = null;

        // The read and the write test the same mask 0x3, so the address is read only when it is
        // about to be shown. With a null item the view receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (addressItemVM != null) {
                    // read addressItemVM.address
                    addressItemVMAddress = addressItemVM.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressItemVMAddress);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
