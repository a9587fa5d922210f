/*
 * Binds the promo code input layout to its view model by watching the view model's promoResult
 * LiveData and passing its result to a binding adapter that updates the ImageView. Dirty bits in
 * mDirtyFlags record what changed: setViewModel, LiveData callbacks and invalidateAll set bits,
 * and executeBindings clears them and reapplies the result. Views are found once in the
 * constructor through mapBindings, which fills a four-slot array.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ViewPromoCodeInputScreenBindingImpl extends ViewPromoCodeInputScreenBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places each view with an id at a fixed slot: container at 2 and input at 3. Slots 0 and
        // 1 hold the root and the ImageView, which mapBindings finds without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promocodeInputContainer, 2);
        sViewsWithIds.put(R.id.promocodeInput, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPromoCodeInputScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPromoCodeInputScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, used for the promoResult LiveData at index 0. Slots
        // 3 and 2 become the public input and container fields.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // All bits are set before invalidateAll runs, so hasPendingBindings is true from the
        // start; invalidateAll then narrows the value to its own flag.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4). executeBindings tests mask 0x7, which includes it, so
                // the next pass rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id this binding accepts, the same id setViewModel announces. Any
        // other id returns false and leaves the state as it was.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) makes the next pass read promoResult from the new view model, and
            // notifyPropertyChanged tells listeners registered for id 34.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromoResult((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenView.PromoResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromoResult(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenView.PromoResult> ViewModelPromoResult, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value changed. Setting flag 0 (0x1) and returning true
            // lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPromoResultResult = 0;
        ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenView.PromoResult viewModelPromoResultValue = null;
        ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.app.profile.bonussystem.promocodeinput.PromoCodeInputScreenView.PromoResult> viewModelPromoResult = null;

        // Runs when any of the three flags is set: promoResult value, a new view model, or
        // invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.promoResult
                    viewModelPromoResult = viewModel.getPromoResult();
                }
                // Moves observer slot 0 onto the current LiveData. Passing null, when there is no
                // view model, drops the previous registration.
                updateLiveDataRegistration(0, viewModelPromoResult);


                if (viewModelPromoResult != null) {
                    // read viewModel.promoResult.getValue()
                    viewModelPromoResultValue = viewModelPromoResult.getValue();
                }


                // A null at any step leaves the result at 0. For example, with no view model set,
                // getPromoResult is never called and the adapter receives 0.
                if (viewModelPromoResultValue != null) {
                    // read viewModel.promoResult.getValue().getResult()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPromoResultResult = viewModelPromoResultValue.getResult();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read block, so the ImageView is refreshed whenever any
            // flag was dirty.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindPromoResultAdapter(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelPromoResultResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promoResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
