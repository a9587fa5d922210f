/*
 * Connects the payment-failure layout to an OrderPaymentFailureVM: the constructor maps the
 * inflated views into six slots, and the one bound expression shows the model's errorText value in
 * failurePaymentDescr through a binding adapter. Setting the model, a change of the errorText
 * LiveData, or a change in the included toolbar binding each set a bit in mDirtyFlags, and
 * executeBindings consumes those bits to decide what to refresh. The nested toolbar binding gets
 * the same invalidation, lifecycle owner and execution pass as this one.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ViewOrderPaymentFailureBindingImpl extends ViewOrderPaymentFailureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, slot 1 the tagged description text, slot 2 the
        // included toolbar and slots 3 to 5 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root layout in slot 0 includes the toolbar layout, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_order_payment_card_screen"},
            new int[] {2},
            new int[] {ru.welratec.lunchbox.R.layout.toolbar_for_order_payment_card_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.failurePaymentIcon, 3);
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.failurePaymentTitle, 4);
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.btnRePay, 5);
    }

    public ViewOrderPaymentFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array by slot; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOrderPaymentFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the toolbar binding and field 1 the errorText
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBinding) bindings[2]
            );
        // The tags used to locate these views during mapping are cleared once the views are
        // assigned.
        this.failurePaymentDescr.setTag(null);
        this.parentCoordinator.setTag(null);
        // Marks the toolbar binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 is the full-refresh flag and lies inside the 0xe mask in
                // executeBindings, so the text is re-read; bit 0 stays clear because the toolbar
                // is invalidated directly on the next line.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the nested toolbar is asked only when
            // none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 34 is the only one accepted; any other id returns false so the caller knows
        // nothing was applied, and a non-null value of another type fails the cast.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.neworder.payment.status.failure.OrderPaymentFailureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.neworder.payment.status.failure.OrderPaymentFailureVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model itself as changed; notifyPropertyChanged then reports
            // property 34 to this binding's observers before the rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed object changed; unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole object changed; narrower property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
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
        // Flags are read and cleared in one locked step, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorTextGetValue = null;
        ru.welratec.lunchbox.app.neworder.payment.status.failure.OrderPaymentFailureVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorText = null;

        // Mask 0xe covers errorText (0x2), viewModel (0x4) and full refresh (0x8). Example: a
        // toolbar-only change leaves 0x1, and 0x1 & 0xe is 0, so the text is skipped and only the
        // toolbar is executed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
                // Re-points slot 1 at the current LiveData; with a null model it gets null, so no
                // LiveData stays observed for this slot.
                updateLiveDataRegistration(1, viewModelErrorText);


                if (viewModelErrorText != null) {
                    // read viewModel.errorText.getValue()
                    viewModelErrorTextGetValue = viewModelErrorText.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives null when the model or its errorText is null, or when the
            // LiveData holds no value.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.OrderPaymentBindingAdaptersKt.bindpaymentErrorTextAdapter(this.failurePaymentDescr, viewModelErrorTextGetValue);
        }
        // The toolbar runs its own pending bindings after this layout's, within the same pass.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.errorText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
