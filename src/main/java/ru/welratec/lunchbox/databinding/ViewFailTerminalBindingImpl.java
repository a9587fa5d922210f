/*
 * Binds the failed-terminal-payment view to FailTerminalPaymentVM and shows the order number taken
 * from the model's orderId LiveData. Setting the model or a change in orderId sets a dirty bit and
 * requests a rebind. executeBindings then clears the flags under the lock, re-registers the
 * LiveData in slot 0 and writes the number as text. Bit 0x1 is an orderId change, 0x2 a new model
 * and 0x4 a full invalidate.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.welratec.lunchbox.R;

public class ViewFailTerminalBindingImpl extends ViewFailTerminalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views are found by ID. Slots 0 and 1, the root and orderNumber, are the ones whose
        // tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderTitle, 2);
        sViewsWithIds.put(R.id.adminPickupOrderIcon, 3);
        sViewsWithIds.put(R.id.adminPickupOrderTitle, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first. The constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewFailTerminalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewFailTerminalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for orderId.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass after construction sets the order
            // number.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.pending.failterminal.FailTerminalPaymentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.pending.failterminal.FailTerminalPaymentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass fetch orderId from the new model and move the observer
            // to it. A null model leaves the LiveData null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast relies on slot 0 being registered only with orderId in executeBindings.
                return onChangeViewModelOrderId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Any fieldId but 0 returns false and leaves the flags alone. Returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangeViewModelOrderId(LiveData<Integer> ViewModelOrderId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before reading, so a change during the rebind sets new bits and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderId = null;
        int viewModelOrderIdUnboxed = 0;
        ru.welratec.lunchbox.app.order.pending.failterminal.FailTerminalPaymentVM viewModel = mViewModel;
        java.lang.Integer viewModelOrderIdValue = null;
        java.lang.String viewModelOrderIdString = null;

        // 0x7 covers every bit, so any change rereads orderId.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.getOrderId();
                    }
                    // Registering even a null LiveData drops the previous observer in slot 0.
                    // LiveData is only observed while a lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelOrderId);


                    // A null model, LiveData or value leaves the Integer null, and safeUnbox turns
                    // it into 0, so the view shows "0" instead of being cleared. A value of 1523
                    // shows "1523".
                    if (viewModelOrderId != null) {
                        // read viewModel.orderId.getValue()
                        viewModelOrderIdValue = viewModelOrderId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderId.getValue())
                    viewModelOrderIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderIdValue);
                    // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderId.getValue()))
                    viewModelOrderIdString = java.lang.String.valueOf(viewModelOrderIdUnboxed);
        }
        // Same mask as the read block, so orderNumber is written only after a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, viewModelOrderIdString);
        }
    }

}
