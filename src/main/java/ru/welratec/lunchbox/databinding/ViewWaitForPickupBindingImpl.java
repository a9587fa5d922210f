/*
 * Binds an inflated view_wait_for_pickup tree and keeps one view, orderNumber, showing the value
 * of the view model's orderId LiveData as text. Pending work is a bit mask in mDirtyFlags:
 * setViewModel sets 0x2, an orderId change sets 0x1 and invalidateAll sets 0x4. Each path then
 * calls requestRebind, which leads to executeBindings. That method takes and clears the mask under
 * the lock, moves the LiveData observer in slot 0 to the current orderId and writes the text.
 * Updates from that LiveData return through onFieldChange, which sets the mask again.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewWaitForPickupBindingImpl extends ViewWaitForPickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 (the root) and 1 (orderNumber) are
        // not listed and are read from bindings[0] and bindings[1] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderTitle, 2);
        sViewsWithIds.put(R.id.adminPickupOrderIcon, 3);
        sViewsWithIds.put(R.id.adminPickupOrderTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewWaitForPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers the root, orderNumber and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewWaitForPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the orderId LiveData; the casts reorder slots 3, 4,
        // 1, 2 to match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        // setRootTag links the root view to this binding after the tags of the two bound views are
        // cleared.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so orderNumber gets its text even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: the 0x4 bit alone already makes executeBindings redo
                // every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the variable id this binding also passes to notifyPropertyChanged; any other id
        // returns false so the caller knows nothing was set. A value of the wrong type throws
        // ClassCastException.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.pending.boxopened.WaitForPickupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.pending.boxopened.WaitForPickupVM ViewModel) {
        // The field is written before the flag so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered in executeBindings, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOrderId, int fieldId) {
        // Only a BR._all notification marks orderId dirty; returning true tells the base to
        // schedule a rebind.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.app.order.pending.boxopened.WaitForPickupVM viewModel = mViewModel;
        java.lang.String viewModelOrderIdGetValueJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderId = null;
        java.lang.Integer viewModelOrderIdGetValueInt = null;

        // 0x7 covers all three flags, so any change re-reads the model, the LiveData and its
        // value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderId
                    viewModelOrderId = viewModel.getOrderId();
                }
                // A null LiveData, such as when there is no model, drops the observer; a different
                // instance moves the observer to it.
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

            // Runs under the same mask as the reads above, so the text is never written from stale
            // locals.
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
