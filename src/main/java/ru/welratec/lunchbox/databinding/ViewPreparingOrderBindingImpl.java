/*
 * Shows a PreparingOrderVM's order id and lunch wait time in the preparing-order layout. A change
 * to the view model's orderId or secondsToWaitLucnhTime LiveData, or a new view model, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the affected text views. Bits 0x1 and 0x2 follow local field ids 0 and 1, 0x4 marks a new
 * view model and 0x8 a full refresh.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewPreparingOrderBindingImpl extends ViewPreparingOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two id-only views go to slots 3 and 4 of the
        // five-slot array from mapBindings, and slots 1 and 2 hold the text views with
        // expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderTitle, 3);
        sViewsWithIds.put(R.id.boxAnimation, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Pending-update bits, guarded by synchronized(this); the constructor's invalidateAll replaces
     * the all-set start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPreparingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPreparingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field ids: 0 for the wait-time LiveData and 1 for the order id.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        this.preparingOrderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so the next pass rebinds both text
                // views.
                mDirtyFlags = 0x8L;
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
        // 34 is the id reported by setViewModel; other ids return false and leave the binding
        // unchanged.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.pending.preparing.PreparingOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.pending.preparing.PreparingOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside masks 0xd and 0xe, so a new view model makes the next pass reread
            // and re-observe both of its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids come from the updateLiveDataRegistration calls in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondsToWaitLucnhTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondsToWaitLucnhTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelSecondsToWaitLucnhTime, int fieldId) {
        // Only field id 0 sets a bit; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderIdGetValueIntegerValueOfViewModelOrderIdGetValue = null;
        java.lang.Long viewModelSecondsToWaitLucnhTimeGetValue = null;
        ru.welratec.lunchbox.app.order.pending.preparing.PreparingOrderVM viewModel = mViewModel;
        java.lang.Integer viewModelOrderIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelSecondsToWaitLucnhTime = null;

        // 0xf covers every bit. Example: an orderId change gives dirtyFlags 0x2, which passes 0xe
        // but not 0xd, so only orderNumber is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondsToWaitLucnhTime
                            viewModelSecondsToWaitLucnhTime = viewModel.getSecondsToWaitLucnhTime();
                        }
                        // Registering null when the view model is null drops the earlier observer
                        // of this field.
                        updateLiveDataRegistration(0, viewModelSecondsToWaitLucnhTime);

                        if (viewModelSecondsToWaitLucnhTime != null) {
                            // read viewModel.secondsToWaitLucnhTime.getValue()
                            viewModelSecondsToWaitLucnhTimeGetValue = viewModelSecondsToWaitLucnhTime.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderId
                            viewModelOrderId = viewModel.getOrderId();
                        }
                        updateLiveDataRegistration(1, viewModelOrderId);

                        // A null LiveData or a null value unboxes to 0, so orderNumber shows "0";
                        // a value of 42 shows "42".
                        if (viewModelOrderId != null) {
                            // read viewModel.orderId.getValue()
                            viewModelOrderIdGetValue = viewModelOrderId.getValue();
                        }


                        // read String.valueOf(viewModel.orderId.getValue())
                        viewModelOrderIdGetValueIntegerValueOfViewModelOrderIdGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderIdGetValue));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, viewModelOrderIdGetValueIntegerValueOfViewModelOrderIdGetValue);
        }
        // The wait time goes to bindwaitLunchTimerText as a Long that may be null, without
        // unboxing.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindwaitLunchTimerText(this.preparingOrderTitle, viewModelSecondsToWaitLucnhTimeGetValue);
        }
    }
}
