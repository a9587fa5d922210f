/*
 * Concrete binding that fills the history item screen from OrderHistoryItemScreenVM. It observes
 * the model's orderItemVm LiveData and, on each rebind, writes the title, the time text and the
 * button's visibility. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings swaps the flags for zero under the lock and touches views only when a
 * relevant bit was set. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x8 a full
 * invalidation.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.BR;
import ru.welratec.lunchbox.R;

public class ViewHistoryOrderItemScreenBindingImpl extends ViewHistoryOrderItemScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are located by id. Slots 0 to 3 (root, time text, title text and
        // button) come from layout tags, giving seven slots in all.
        sViewsWithIds.put(R.id.orderHistoryItemBottomSheetNSV, 4);
        sViewsWithIds.put(R.id.receiptBtn, 5);
        sViewsWithIds.put(R.id.orderItemsRl, 6);
    }

    private long mDirtyFlags = -1L;

    public ViewHistoryOrderItemScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHistoryOrderItemScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the orderItemVm LiveData, tracked as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            );
        this.btnImhere.setTag(null);
        this.coordinator.setTag(null);
        this.orderIdTV.setTag(null);
        this.orderTimeTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xb mask that executeBindings checks, so the next pass
                // recomputes every view.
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
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.history.historyitem.OrderHistoryItemScreenVM) variable);
        }
        else if (12 == variableId) {
            setExperiment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.history.historyitem.OrderHistoryItemScreenVM ViewModel) {
        this.mViewModel = ViewModel;
        // Setting bit 0x2 before requestRebind makes the next executeBindings re-read orderItemVm
        // from the new model and move the LiveData observation to it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setExperiment(@Nullable java.lang.Boolean Experiment) {
        this.mExperiment = Experiment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the orderItemVm LiveData registered in executeBindings. Any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderItemVm((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemVm(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel> ViewModelOrderItemVm, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all. Setting bit 0x1 and returning true leads the
            // base class to schedule a rebind.
            case BR._all: {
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
            // Copying and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelOrderItemVmId = null;
        ru.welratec.lunchbox.app.order.history.historyitem.OrderHistoryItemScreenVM viewModel = mViewModel;
        org.joda.time.DateTime viewModelOrderItemVmCreated = null;
        ru.welratec.lunchbox.data.models.enums.OrderStatus viewModelOrderItemVmStatus = null;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel> viewModelOrderItemVm = null;
        java.lang.String orderIdTVAndroidResourcesGetStringRHistoryOrderTitleFormatViewModelOrderItemVmId = null;
        ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel valueOfViewModelOrderItemVm = null;
        boolean viewModelOrderItemVmStatusFinished = false;

        // 0xb is 0x1 | 0x2 | 0x8. For example, after setViewModel alone the flags are 0x2; 0x2 &
        // 0xb is 0x2, so the block runs.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderItemVm
                    viewModelOrderItemVm = viewModel.getOrderItemVm();
                }
                // Registered again on every pass so the observer follows the current LiveData.
                // With no view model this passes null, which drops the old observation.
                updateLiveDataRegistration(0, viewModelOrderItemVm);

                if (viewModelOrderItemVm != null) {
                    // read viewModel.orderItemVm.getValue()
                    valueOfViewModelOrderItemVm = viewModelOrderItemVm.getValue();
                }

                // With no view model or no current value, these three stay null and the FINISHED
                // check below gives false.
                if (valueOfViewModelOrderItemVm != null) {
                    // read viewModel.orderItemVm.getValue().getCreated()
                    viewModelOrderItemVmCreated = valueOfViewModelOrderItemVm.getCreated();
                    // read viewModel.orderItemVm.getValue().getId()
                    viewModelOrderItemVmId = valueOfViewModelOrderItemVm.getId();
                    // read viewModel.orderItemVm.getValue().getStatus()
                    viewModelOrderItemVmStatus = valueOfViewModelOrderItemVm.getStatus();
                }

                // The title comes from the history_order_title_format resource, with the order id
                // as its argument, read through the text view's own Resources.
                orderIdTVAndroidResourcesGetStringRHistoryOrderTitleFormatViewModelOrderItemVmId = orderIdTV.getResources().getString(R.string.history_order_title_format, viewModelOrderItemVmId);
                // read (viewModel.orderItemVm.getValue().getStatus()) == (ru.welratec.lunchbox.data.models.enums.OrderStatus.FINISHED)
                viewModelOrderItemVmStatusFinished = (viewModelOrderItemVmStatus) == (ru.welratec.lunchbox.data.models.enums.OrderStatus.FINISHED);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.btnImhere, viewModelOrderItemVmStatusFinished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTV, orderIdTVAndroidResourcesGetStringRHistoryOrderTitleFormatViewModelOrderItemVmId);
            // The time text is derived from the creation time and the status together, not from
            // either alone.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.OrderHistoryBindingAdaptersKt.historyOrderItemTimeText(this.orderTimeTV, viewModelOrderItemVmCreated, viewModelOrderItemVmStatus);
        }
    }
}
