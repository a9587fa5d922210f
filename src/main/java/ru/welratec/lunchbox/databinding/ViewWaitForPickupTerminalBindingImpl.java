/*
 * Binds an inflated view_wait_for_pickup_terminal tree; of its views, only orderNumber is driven
 * by the model, showing the orderId LiveData value as text. The QR image, the two Groups, the
 * warning text and the titles are handed to the base and are not touched by executeBindings.
 * Changes accumulate as bits in mDirtyFlags: 0x1 for orderId, 0x2 for the model and 0x4 for
 * invalidateAll. Each path calls requestRebind, which leads to executeBindings. That method takes
 * and clears the bits under the lock, moves the LiveData observer in slot 0 and updates the text.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewWaitForPickupTerminalBindingImpl extends ViewWaitForPickupTerminalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven id-mapped views take slots 2 to 8; slots 0 (root) and 1 (orderNumber) are read
        // directly below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderTitle, 2);
        sViewsWithIds.put(R.id.adminPickupOrderTitle, 3);
        sViewsWithIds.put(R.id.adminPickupOrderIcon, 4);
        sViewsWithIds.put(R.id.qr_code_image, 5);
        sViewsWithIds.put(R.id.terminal_payment_warning, 6);
        sViewsWithIds.put(R.id.no_payment_group, 7);
        sViewsWithIds.put(R.id.payment_group, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewWaitForPickupTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: root, orderNumber and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewWaitForPickupTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for orderId; the casts pick slots 4, 3, 7, 1, 2, 8, 5, 6 so each
        // view lands in the matching base constructor parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        // setRootTag links the root view to this binding, after the tags of the two bound views
        // are cleared.
        setRootTag(root);
        // Schedules the first pass so orderNumber is filled even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 matches the id passed to notifyPropertyChanged in setViewModel; other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.pending.boxopenedterminal.WaitForPickupTerminalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.pending.boxopenedterminal.WaitForPickupTerminalVM ViewModel) {
        // Assigned before the flag so the pass that follows reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that its viewModel property changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the orderId LiveData registered in executeBindings; other slots report
                // no change.
                return onChangeViewModelOrderId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOrderId, int fieldId) {
        // Only BR._all marks orderId dirty; true makes the base schedule a rebind.
        if (fieldId == ru.welratec.lunchbox.BR._all) {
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
            // The snapshot-and-clear under the lock lets changes that arrive mid-pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.app.order.pending.boxopenedterminal.WaitForPickupTerminalVM viewModel = mViewModel;
        java.lang.String viewModelOrderIdGetValueJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderId = null;
        java.lang.Integer viewModelOrderIdGetValueInt = null;

        // Masks all three flags, so a change of model, orderId value or a full invalidate each
        // re-read the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderId
                    viewModelOrderId = viewModel.getOrderId();
                }
                // Passing null (no model, or a model whose getOrderId returned null) removes the
                // observer; a new instance replaces the old one.
                updateLiveDataRegistration(0, viewModelOrderId);


                if (viewModelOrderId != null) {
                    // read viewModel.orderId.getValue()
                    viewModelOrderIdGetValueInt = viewModelOrderId.getValue();
                }


                // read String.valueOf(viewModel.orderId.getValue())
                viewModelOrderIdGetValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderIdGetValueInt));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the reads, so the locals written above are current when the
            // text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, viewModelOrderIdGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
