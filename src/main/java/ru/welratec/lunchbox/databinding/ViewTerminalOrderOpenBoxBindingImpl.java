/*
 * Binds the open-box order screen to its view model: the order number text, the box number text,
 * and a FrameLayout hidden or shown by the order-finished flag. Three LiveData values of the view
 * model are observed in slots 0 to 2. A change in any of them, a new view model, or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the values whose bits are set, and pushes them to the views through binding
 * adapters.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewTerminalOrderOpenBoxBindingImpl extends ViewTerminalOrderOpenBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are the root, orderNumber, boxNumberText and the FrameLayout, which carry
        // expressions; the IDs below fill slots 4 to 10, giving the 11 slots mapped in the
        // constructor.
        sViewsWithIds.put(R.id.orderTitle, 4);
        sViewsWithIds.put(R.id.boxNumberLayout, 5);
        sViewsWithIds.put(R.id.boxNumberForeground, 6);
        sViewsWithIds.put(R.id.boxNumberDescr, 7);
        sViewsWithIds.put(R.id.openBoxOrderDescr, 8);
        sViewsWithIds.put(R.id.openBoxBtn, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ViewTerminalOrderOpenBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewTerminalOrderOpenBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed field slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.boxNumberText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // Bit layout: 0x1 finished flag, 0x2 order id, 0x4 box number text, 0x8 view
                // model, 0x10 full invalidation. Setting 0x10 alone is enough because every mask
                // in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.pending.openboxterminal.OpenBoxTerminalOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.pending.openboxterminal.OpenBoxTerminalOrderVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets bit 0x8, which every value mask includes, so on the next pass
            // all three LiveData are re-read and their observers move to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the index passed to updateLiveDataRegistration in
        // executeBindings; a true return marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderFinishedFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBoxNumberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderFinishedFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderFinishedFlag, int fieldId) {
        // Only a notification with field id 0 sets the bit; any other id returns false and
        // schedules nothing. The two handlers below follow the same rule with bits 0x2 and 0x4.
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
    private boolean onChangeViewModelBoxNumberText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBoxNumberText, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a LiveData change that arrives
            // while the views are updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderFinishedFlag = null;
        boolean viewModelOrderFinishedFlagSafeUnboxViewModelOrderFinishedFlagValue = false;
        int viewModelOrderIdInt = 0;
        java.lang.String viewModelOrderIdWhiteViewModelOrderId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderId = null;
        java.lang.String viewModelBoxNumberText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBoxNumberText1 = null;
        ru.welratec.lunchbox.app.order.pending.openboxterminal.OpenBoxTerminalOrderVM viewModel = mViewModel;

        // 0x1f is every bit; each inner mask is one value bit plus 0x8 and 0x10, so a new view
        // model or invalidateAll refreshes everything.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderFinishedFlag
                    viewModelOrderFinishedFlag = viewModel.getOrderFinishedFlag();
                }
                // Registers the observer for slot 0 on the current LiveData, replacing any earlier
                // one; with no view model this passes null and observation in that slot stops.
                updateLiveDataRegistration(0, viewModelOrderFinishedFlag);


                // safeUnbox turns a null Boolean into false, so with no view model or no value yet
                // the FrameLayout gets false.
                if (viewModelOrderFinishedFlag != null) {
                    // read viewModel.orderFinishedFlag.getValue()
                    viewModelOrderFinishedFlagSafeUnboxViewModelOrderFinishedFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderFinishedFlag.getValue());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.getOrderId();
                    }
                    updateLiveDataRegistration(1, viewModelOrderId);


                    // A missing order id becomes 0 and is shown as "0"; a value of 42 is shown as
                    // "42".
                    if (viewModelOrderId != null) {
                        // read viewModel.orderId.getValue()
                        viewModelOrderIdInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderId.getValue());
                    }


                    // read String.valueOf(viewModel.orderId.getValue())
                    viewModelOrderIdWhiteViewModelOrderId = java.lang.String.valueOf(viewModelOrderIdInt);
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.boxNumberText
                        viewModelBoxNumberText1 = viewModel.getBoxNumberText();
                    }
                    updateLiveDataRegistration(2, viewModelBoxNumberText1);


                    // Unlike the other values, the box number text is passed on as it is, so a
                    // null value reaches setText as null.
                    if (viewModelBoxNumberText1 != null) {
                        // read viewModel.boxNumberText.getValue()
                        viewModelBoxNumberText = viewModelBoxNumberText1.getValue();
                    }
            }
        }
        // Each view is written only when its own bit, 0x8 or 0x10 is set, so a change to the box
        // number leaves the order number text untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxNumberText, viewModelBoxNumberText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.mboundView3, viewModelOrderFinishedFlagSafeUnboxViewModelOrderFinishedFlagValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, viewModelOrderIdWhiteViewModelOrderId);
        }
    }
}
