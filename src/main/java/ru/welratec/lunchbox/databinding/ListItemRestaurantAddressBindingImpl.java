/*
 * Implements the restaurant address row binding. The constructor maps the inflated views into an
 * array, passes the address TextView to the base class, tags the root with this binding and marks
 * the binding dirty. Dirty state lives in one long guarded by the instance monitor: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it. setVariable routes
 * variable ID 1 to the item setter, which stores the item in the inherited field.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.RestaurantAddressItem;

public class ListItemRestaurantAddressBindingImpl extends ListItemRestaurantAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts tvAddress in slot 1 of the bindings array. Slot 0 is the root, which matches the
        // count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.tvAddress, 1);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ListItemRestaurantAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemRestaurantAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root so a later bind on the same view can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // starting value with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings hold, so a
            // half-finished write is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setRestaurantAddressItemVM((RestaurantAddressItem) variable);
        } else {
            // Any other ID returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRestaurantAddressItemVM(@Nullable RestaurantAddressItem RestaurantAddressItemVM) {
        this.mRestaurantAddressItemVM = RestaurantAddressItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Starts fully dirty so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
