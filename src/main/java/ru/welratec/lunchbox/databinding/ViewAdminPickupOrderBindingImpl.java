/*
 * Binds one text view to the order id held as LiveData in AdminPickupOrderVM, using a bitmask of
 * pending work that executeBindings consumes. Setting the view model, a change in the observed
 * LiveData or a call to invalidateAll each sets a bit and asks for a rebind. executeBindings then
 * takes the mask and zeroes it under the lock, re-registers the LiveData observer and writes the
 * id as text. Callers and the rebind pass share the mask, so every read and write of it holds the
 * instance lock.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ViewAdminPickupOrderBindingImpl extends ViewAdminPickupOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.orderTitle, 2);
        sViewsWithIds.put(R.id.adminPickupOrderIcon, 3);
        sViewsWithIds.put(R.id.adminPickupOrderTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAdminPickupOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, cover the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAdminPickupOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the orderId LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and orderNumber once mapBindings has used them to find those
        // views.
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the current state even if no setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x4 alone falls inside the 0x7 mask, so the
                // next executeBindings recomputes the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the same id that setViewModel notifies; any other id returns false so the caller
        // knows the variable was not taken.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.pending.adminpickup.AdminPickupOrderVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.pending.adminpickup.AdminPickupOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; the next executeBindings replaces the observer on
            // the old orderId.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the orderId LiveData registered in executeBindings; any other
                // index is ignored.
                return onChangeViewModelOrderId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOrderId, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts; bit 0x1 makes the next pass re-read
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetOrderIdToString = null;
        ru.welratec.lunchbox.app.order.pending.adminpickup.AdminPickupOrderVM viewModel = mViewModel;
        java.lang.Integer viewModelOrderIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderId = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderId
                    viewModelOrderId = viewModel.getOrderId();
                }
                // Registering null when there is no view model drops the observer left over from a
                // previous one.
                updateLiveDataRegistration(0, viewModelOrderId);


                // A missing view model, LiveData or value leaves viewModelOrderIdValue null;
                // safeUnbox turns that into 0, so the text becomes "0", while a value of 42 gives
                // "42".
                if (viewModelOrderId != null) {
                    // read viewModel.orderId.value
                    viewModelOrderIdValue = viewModelOrderId.getValue();
                }
                // read String.valueOf(viewModel.orderId.value)
                viewModelGetOrderIdToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderIdValue));
        }
        // The same 0x7 mask applies, so any of the three bits rewrites orderNumber.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, viewModelGetOrderIdToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
