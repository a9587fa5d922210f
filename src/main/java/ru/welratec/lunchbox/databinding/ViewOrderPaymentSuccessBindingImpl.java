/*
 * Binds the payment-success layout, though no view in it shows model data: executeBindings only
 * clears the dirty flags and runs the included toolbar's bindings. The constructor maps the view
 * tree into six slots and casts each to its field, and the only observed object is the toolbar
 * binding, whose changes set bit 0x1. A model passed through setVariable or setViewModel is stored
 * for getViewModel and read by no expression here.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ViewOrderPaymentSuccessBindingImpl extends ViewOrderPaymentSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar and slots 2 to 5 the four views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_for_order_payment_card_screen"},
            new int[] {1},
            new int[] {ru.welratec.lunchbox.R.layout.toolbar_for_order_payment_card_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.successPaymentIcon, 2);
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.successPaymentTitle, 3);
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.successPaymentDescr, 4);
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.btnNext, 5);
    }

    public ViewOrderPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOrderPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar binding as field 0; the model is not observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBinding) bindings[1]
            );
        // Only the root carries a mapping tag here; the other views were found by their ids.
        this.parentCoordinator.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; it makes hasPendingBindings report true until the
                // next pass, since executeBindings selects no work by bits.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's pass runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; any other id returns false and changes nothing.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.neworder.payment.status.success.OrderPaymentSuccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.neworder.payment.status.success.OrderPaymentSuccessVM ViewModel) {
        // Stores the reference without setting a flag or requesting a rebind, since no expression
        // in this binding reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData bindings follow the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed object; any other id returns false.
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBinding ToolbarLayout, int fieldId) {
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
        synchronized(this) {
            // All flags are dropped at once because none selects work here; the toolbar then
            // rebinds from its own flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Every bit set at first; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
