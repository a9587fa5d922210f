/*
 * Binds the order history list layout to an OrderHistoryListVM and keeps one view,
 * noOrderContainer, in step with the view model's noneHistoryFlag LiveData. Setting the view
 * model, or a change to that LiveData, sets a bit in mDirtyFlags and asks for a rebind. Later,
 * executeBindings takes and clears those bits under the lock, re-reads the flag, re-registers the
 * LiveData observer and passes the negated value to bindIsGone. The constructor ends with
 * invalidateAll, so the first rebind runs the whole binding.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.history.historylist.OrderHistoryListVM;

public class ViewOrderHistoryListBindingImpl extends ViewOrderHistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1
        // (noOrderContainer) have no entry here, so mapBindings finds them by their tags instead.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.btnGoToCatalog, 3);
        sViewsWithIds.put(R.id.orderHistoryListTitle, 4);
        sViewsWithIds.put(R.id.historyRl, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag bits: 0x1 viewModel.noneHistoryFlag, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = -1L;

    public ViewOrderHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, noOrderContainer and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewOrderHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot 0 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and noOrderContainer were located through their tags, and those tags are
        // cleared once the bindings array is built.
        this.mboundView0.setTag(null);
        this.noOrderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The invalidate-all bit alone matches the 0x7 mask, so the next
        // pass recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 34 is accepted and routed to setViewModel, and any other id returns
        // false. A value of the wrong type with id 34 fails the cast.
        if (34 == variableId) {
            setViewModel((OrderHistoryListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderHistoryListVM ViewModel) {
        // A null view model is allowed: executeBindings then finds no LiveData, and the flag
        // unboxes to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is noneHistoryFlag. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoneHistoryFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoneHistoryFlag(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNoneHistoryFlag, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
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
        // Copying and zeroing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> viewModelNoneHistoryFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoneHistoryFlag = false;
        java.lang.Boolean viewModelNoneHistoryFlagGetValue = null;
        ru.welratec.lunchbox.app.order.history.historylist.OrderHistoryListVM viewModel = mViewModel;

        // 0x7 covers a flag change (0x1), a new view model (0x2) and invalidate-all (0x4), so any
        // pending bit re-reads the flag.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noneHistoryFlag
                    viewModelNoneHistoryFlag = viewModel.getNoneHistoryFlag();
                }
                // Called even with a null LiveData, so that any observer on a previous view
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelNoneHistoryFlag);

                // safeUnbox turns a null value into false before the negation. For example, a flag
                // of null or false yields true for bindIsGone, and a flag of true yields false.
                if (viewModelNoneHistoryFlag != null) {
                    // read viewModel.noneHistoryFlag.getValue()
                    viewModelNoneHistoryFlagGetValue = viewModelNoneHistoryFlag.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noneHistoryFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxNoneHistoryFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoneHistoryFlagGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noneHistoryFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxNoneHistoryFlag = !androidxDatabindingViewDataBindingSafeUnboxNoneHistoryFlag;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the read phase, so noOrderContainer is updated on every
            // pass that recomputed the value.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.noOrderContainer, androidxDatabindingViewDataBindingSafeUnboxNoneHistoryFlag);
        }
    }
}
