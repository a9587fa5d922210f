/*
 * Binds the open-box order layout to an OpenBoxOrderVM through three LiveData fields:
 * orderFinishedFlag, orderId and boxNumberText. Each field owns one dirty bit (0x1, 0x2, 0x4),
 * while a new view model (0x8) or invalidate-all (0x10) marks all three. executeBindings groups
 * its work by mask, so only the views tied to a changed field are re-read and re-set.
 * boxNumberText follows boxNumberText, orderNumber follows orderId, and the pair boxOpenedLL and
 * mboundView3 follows orderFinishedFlag. Setters and field changes only set bits and request a
 * rebind; the views change when executeBindings runs.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.pending.openbox.OpenBoxOrderVM;

public class ViewOrderOpenBoxBindingImpl extends ViewOrderOpenBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are found by id. Slots 0 to 4 (the root, orderNumber, boxNumberText,
        // mboundView3 and boxOpenedLL) are found by tag.
        sViewsWithIds.put(R.id.orderTitle, 5);
        sViewsWithIds.put(R.id.boxNumberLayout, 6);
        sViewsWithIds.put(R.id.boxNumberForeground, 7);
        sViewsWithIds.put(R.id.boxNumberDescr, 8);
        sViewsWithIds.put(R.id.openBoxOrderDescr, 9);
        sViewsWithIds.put(R.id.openBoxBtn, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound but not exposed as a public field; it receives the orderFinished value.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    // dirty flag bits: 0x1 viewModel.orderFinishedFlag, 0x2 viewModel.orderId,
    // 0x4 viewModel.boxNumberText, 0x8 viewModel, 0x10 invalidate all
    private  long mDirtyFlags = -1L;

    public ViewOrderOpenBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, cover the five tag-found views and the six id-found ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewOrderOpenBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching ids 0, 1 and 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the tag-found views once they are in the bindings array.
        this.boxNumberText.setTag(null);
        this.boxOpenedLL.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.orderNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x10 bit is part of each of the masks 0x19, 0x1a and 0x1c, so the
                // next pass refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including invalidate-all, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is handled. A value of another type with that id fails the cast, and any
        // other id returns false.
        if (34 == variableId) {
            setViewModel((OpenBoxOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OpenBoxOrderVM ViewModel) {
        // Bit 0x8 is in all three group masks, because every field must be fetched from the new
        // model and its LiveData re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map to the LiveData fields as 0 orderFinishedFlag, 1 orderId and 2
        // boxNumberText, the same numbers given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderFinishedFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBoxNumberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderFinishedFlag(androidx.lifecycle.MutableLiveData<Boolean> ViewModelOrderFinishedFlag, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1, which selects the visibility group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOrderId, int fieldId) {
        // Bit 0x2 selects only the orderNumber group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoxNumberText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBoxNumberText, int fieldId) {
        // Bit 0x4 selects only the boxNumberText group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets a change arriving mid-pass raise a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderId = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelOrderFinishedFlag = null;
        java.lang.Boolean viewModelOrderFinishedFlagGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOrderId = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBoxNumberText = null;
        java.lang.Integer viewModelOrderIdGetValue = null;
        java.lang.String viewModelBoxNumberTextGetValue = null;
        ru.welratec.lunchbox.app.order.pending.openbox.OpenBoxOrderVM viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrderFinished = false;
        boolean orderFinished = false;
        java.lang.String javaLangStringOfOrderNumber = null;

        // 0x1f is the union of all five bits, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = 0x10 | 0x8 | 0x1: invalidate-all, a new view model or a finished-flag
                // change.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderFinishedFlag
                            viewModelOrderFinishedFlag = viewModel.getOrderFinishedFlag();
                        }
                        // With a null view model, the null passed here drops any observer on the
                        // previous model's LiveData.
                        updateLiveDataRegistration(0, viewModelOrderFinishedFlag);

                        // safeUnbox maps a null value to false, so a missing flag counts as not
                        // finished.
                        if (viewModelOrderFinishedFlag != null) {
                            // read viewModel.orderFinishedFlag.getValue()
                            viewModelOrderFinishedFlagGetValue = viewModelOrderFinishedFlag.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderFinishedFlag.getValue())
                        orderFinished = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderFinishedFlagGetValue);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderFinishedFlag.getValue()) ? true : false
                        androidxDatabindingViewDataBindingSafeUnboxOrderFinished = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderFinishedFlagGetValue) ? true : false;
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderFinishedFlag.getValue()) ? true : false
                        androidxDatabindingViewDataBindingSafeUnboxOrderFinished = !androidxDatabindingViewDataBindingSafeUnboxOrderFinished;
                }
                // 0x1a = 0x10 | 0x8 | 0x2. Example: an orderId value of 42 becomes the string
                // "42", while a null LiveData or value unboxes to 0 and becomes "0".
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderId
                            viewModelOrderId = viewModel.getOrderId();
                        }
                        // Registered before the value is read, so later changes to orderId come
                        // back through onFieldChange slot 1.
                        updateLiveDataRegistration(1, viewModelOrderId);

                        if (viewModelOrderId != null) {
                            // read viewModel.orderId.getValue()
                            viewModelOrderIdGetValue = viewModelOrderId.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderId.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOrderId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderIdGetValue);

                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderId.getValue()))
                        javaLangStringOfOrderNumber = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderId);
                }
                // 0x1c = 0x10 | 0x8 | 0x4. The text is not unboxed, so a null value reaches
                // setText as null.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.boxNumberText
                            viewModelBoxNumberText = viewModel.getBoxNumberText();
                        }
                        updateLiveDataRegistration(2, viewModelBoxNumberText);

                        if (viewModelBoxNumberText != null) {
                            // read viewModel.boxNumberText.getValue()
                            viewModelBoxNumberTextGetValue = viewModelBoxNumberText.getValue();
                        }
                }
        }
        // The write phase reuses the read masks, so a view is set only when its value was just
        // read. Locals left at their defaults in skipped groups are never applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // matches the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxNumberText, viewModelBoxNumberTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // boxOpenedLL receives the negation of orderFinished and mboundView3 receives
            // orderFinished itself, so the two always get opposite values. A true flag passes
            // false then true; a null or false flag passes true then false.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.boxOpenedLL, androidxDatabindingViewDataBindingSafeUnboxOrderFinished);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.mboundView3, orderFinished);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The orderNumber text is the decimal form of the unboxed id computed in the 0x1a
            // group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, javaLangStringOfOrderNumber);
        }
    }
}
