/*
 * Binds the preparing-terminal-order layout to a PreparingTerminalOrderVM, filling the
 * order-number text and the waiting-timer title from two LiveData values on the view model. The
 * constructor maps views into slots, clears their tags and calls invalidateAll so the first pass
 * writes every view. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under the lock and updates only the views whose masks match. Every read and write of mDirtyFlags
 * is synchronized on the instance so bits set from other threads are not lost.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewPreparingTerminalOrderBindingImpl extends ViewPreparingTerminalOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views with an id but no binding tag are listed here, at slots 3 to 7; slots 0 to 2
        // (root, orderNumber, preparingOrderTitle) are located through their tags and are cleared
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderTitle, 3);
        sViewsWithIds.put(R.id.boxAnimation, 4);
        sViewsWithIds.put(R.id.terminal_payment_warning, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.payment_group, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewPreparingTerminalOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indexes 0 to 7, which must cover the highest slot
        // used in sViewsWithIds (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPreparingTerminalOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and must match the LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must agree with the slot filled
        // by mapBindings, e.g. slot 4 is the boxAnimation ImageView.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on bound views are cleared once the views are in slots, so the views no longer
        // carry the tags used to find them.
        this.orderNumber.setTag(null);
        this.preparingOrderTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x8 alone lies inside both masks 0xd and 0xe
                // tested in executeBindings and so forces every view to be rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set, i.e. executeBindings has not yet consumed
            // a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id this binding accepts, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id returns false so the caller knows
        // the variable was not applied.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.pending.preparingterminal.PreparingTerminalOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.pending.preparingterminal.PreparingTerminalOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads both LiveData objects and
            // re-registers the observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 for
                // secondsToWaitLucnhTime, 1 for orderId; unknown slots report no change.
                return onChangeViewModelSecondsToWaitLucnhTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondsToWaitLucnhTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelSecondsToWaitLucnhTime, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty; any other id is ignored
        // and returns false.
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
        // The flags are copied and zeroed in one locked step, so a change arriving during the view
        // updates sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Long> secondsToWaitLucnhTime = null;
        java.lang.Long secondsToWaitLucnhTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOrderId = null;
        ru.welratec.lunchbox.app.order.pending.preparingterminal.PreparingTerminalOrderVM viewModel = mViewModel;
        java.lang.Integer viewModelOrderIdGetValue = null;
        java.lang.String viewModelOrderIdToString = null;

        // 0xf is the union of all four bits, so the reads are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondsToWaitLucnhTime
                    secondsToWaitLucnhTime = viewModel.getSecondsToWaitLucnhTime();
                }
                // Runs even when the view model is null, so slot 0 then holds null and only the
                // LiveData returned by the current view model is observed.
                updateLiveDataRegistration(0, secondsToWaitLucnhTime);


                if (secondsToWaitLucnhTime != null) {
                    // read viewModel.secondsToWaitLucnhTime.getValue()
                    secondsToWaitLucnhTimeGetValue = secondsToWaitLucnhTime.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderId
                    ViewModelOrderId = viewModel.getOrderId();
                }
                updateLiveDataRegistration(1, ViewModelOrderId);


                if (ViewModelOrderId != null) {
                    // read viewModel.orderId.getValue()
                    viewModelOrderIdGetValue = ViewModelOrderId.getValue();
                }

                // read String.valueOf(viewModel.orderId.getValue())
                viewModelOrderIdToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderIdGetValue));
            }
        }
        // Example: an orderId update sets only 0x2; 0x2 & 0xe is non-zero so orderNumber is
        // rewritten, while 0x2 & 0xd is zero so the timer title is left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, viewModelOrderIdToString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the raw Long, which is null whenever the view model or its LiveData value
            // is missing.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindwaitLunchTimerText(this.preparingOrderTitle, secondsToWaitLucnhTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondsToWaitLucnhTime
        flag 1 (0x2L): viewModel.orderId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
