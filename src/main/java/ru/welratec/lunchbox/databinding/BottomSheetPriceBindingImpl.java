/*
 * Keeps the bottom-sheet views in step with a BasketTotalInfoViewModel. setViewModel and
 * invalidateAll set dirty bits in mDirtyFlags and request a rebind. executeBindings later reads
 * the model once and passes count, total sum and price visibility to binding adapters. The flags
 * are read and cleared under the object's lock, so a change that lands during a bind stays set for
 * the next pass.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class BottomSheetPriceBindingImpl extends BottomSheetPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // basketSheetButton and priceProgress carry no expressions and get fixed slots 3 and 4;
        // slots 0 to 2 come from tags on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basketSheetButton, 3);
        sViewsWithIds.put(R.id.priceProgress, 4);
    }

    public BottomSheetPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Drops the lookup tags once the views are captured, tags the root with this binding, then
        // schedules the first full bind.
        this.orderCountInfoTv.setTag(null);
        this.orderPriceBottomSheet.setTag(null);
        this.orderPriceInfoTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means full invalidation; assignment replaces the all-ones start value
                // instead of adding to it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted; any other returns false and changes nothing.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel viewModel = mViewModel;
        java.lang.Float viewModelTotalSum = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSum = 0.0F;
        boolean viewModelPriceNotVisible = false;
        int viewModelTotalCount = 0;

        // 0x3 covers both bits: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // model is read again. A null model leaves count 0, priceNotVisible false and a null sum,
        // which safeUnbox turns into 0.0f.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTotalSum = viewModel.getTotalSum();
                viewModelPriceNotVisible = viewModel.isPriceNotVisible();
                viewModelTotalCount = viewModel.getTotalCount();
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSum = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalSum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ru.welratec.lunchbox.ui.adapters.bindingadapters.BasketInfoBindingAdaptersKt.bindOrderBottomPriceCountInfoAdapter(this.orderCountInfoTv, viewModelTotalCount);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.orderPriceInfoTv, viewModelPriceNotVisible);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.BasketInfoBindingAdaptersKt.bindOrderBottomPriceInfo(this.orderPriceInfoTv, androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSum);
        }
    }
    /**
     * Starts with every bit set, so pending bindings are reported even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
