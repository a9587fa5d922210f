/*
 * Binds the bonus system layout to BonusSystemVM by watching two LiveData fields. The bonus amount
 * is shown in one text view through a binding adapter, and the user's promo code is set as text on
 * another. mDirtyFlags keeps one bit per source so that a change to one LiveData refreshes only
 * its own view. setViewModel, LiveData callbacks and invalidateAll set bits, and executeBindings
 * consumes them under the object's lock.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ViewPromoScreenBindingImpl extends ViewPromoScreenBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views take slots 3, 4 and 5. Slots 0, 1 and 2 hold the root and the two text views
        // with bindings, which mapBindings finds without ids.
        sViewsWithIds.put(R.id.achievementsList, 3);
        sViewsWithIds.put(R.id.enterPromoCodeBtn, 4);
        sViewsWithIds.put(R.id.copyPromoCodeBtn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ViewPromoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPromoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots for userPromoCode (0) and bonusAmount (1). The slots 3, 5, 4
        // order matches the parameter order list, copy, enter.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        // All bits are set first so pending bindings report true; invalidateAll then narrows the
        // value to its own flag.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which both masks in executeBindings (0xd and 0xe)
                // include, so both text views are refreshed.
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
        // 34 is the only id accepted and matches the id notified in setViewModel. Other ids return
        // false and change nothing.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.profile.bonussystem.screen.BonusSystemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.profile.bonussystem.screen.BonusSystemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is part of both masks, so a new view model causes both LiveData fields
            // to be read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the promo code and 1 is
        // the bonus amount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBonusAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPromoCode, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value changed. Setting flag 0x1 limits the refresh to
            // the promo code text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBonusAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBonusAmount, int fieldId) {
        switch (fieldId) {
            // Setting flag 0x2 limits the refresh to the bonus text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so updates arriving mid-pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.app.profile.bonussystem.screen.BonusSystemVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPromoCode = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBonusAmount1 = 0;
        java.lang.Integer viewModelBonusAmountValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBonusAmount = null;
        java.lang.String viewModelUserPromoCodeValue = null;

        // 0xf covers all four flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 + 0x4 + 0x8: promo code value, new view model, or invalidateAll. A
            // bonus-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPromoCode
                        viewModelUserPromoCode = viewModel.getUserPromoCode();
                    }
                    // Moves observer slot 0 onto the current LiveData. null drops any previous
                    // registration when there is no view model.
                    updateLiveDataRegistration(0, viewModelUserPromoCode);


                    if (viewModelUserPromoCode != null) {
                        // read viewModel.userPromoCode.getValue()
                        viewModelUserPromoCodeValue = viewModelUserPromoCode.getValue();
                    }
            }
            // 0xe is 0x2 + 0x4 + 0x8. For example, a bonusAmount update sets 0x2 and 0x2 & 0xe is
            // not 0, so this runs while 0x2 & 0xd is 0 and the promo code block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusAmount
                        viewModelBonusAmount = viewModel.getBonusAmount();
                    }
                    updateLiveDataRegistration(1, viewModelBonusAmount);


                    if (viewModelBonusAmount != null) {
                        // read viewModel.bonusAmount.getValue()
                        viewModelBonusAmountValue1 = viewModelBonusAmount.getValue();
                    }


                    // safeUnbox turns a null Integer, from a missing view model, LiveData or
                    // value, into 0, so the adapter always receives an int.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBonusAmount1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBonusAmountValue1);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Guarded by the same mask as the bonus read, so the adapter sees a freshly read
            // value.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.PromoSystemBindingAdaptersKt.bindPromoBonusesCountTextAdapter(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelBonusAmount1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs with the promo code read. A null value is passed on as null when nothing is
            // available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserPromoCodeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPromoCode
        flag 1 (0x2L): viewModel.bonusAmount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
