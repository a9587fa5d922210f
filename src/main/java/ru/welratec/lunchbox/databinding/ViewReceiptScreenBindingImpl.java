/*
 * Links the receipt screen layout to its binding, including an included toolbar layout held as a
 * nested binding. The binding does not observe data of its own. Its only observed slot is the
 * toolbar binding, and invalidation, pending checks and lifecycle owner changes are all forwarded
 * to that toolbar. As a result, executeBindings only clears its own flags and runs the toolbar's
 * pending bindings.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewReceiptScreenBindingImpl extends ViewReceiptScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the size of the bindings array. Entry 0 says the root view includes the toolbar
        // layout, which goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_order_receipt"},
            new int[] {1},
            new int[] {R.layout.toolbar_for_order_receipt});
        // The progress bar and WebView are found by id and placed in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ViewReceiptScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewReceiptScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, meaning one observed slot, used for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (ru.welratec.lunchbox.databinding.ToolbarforOrderReceiptBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Registers the toolbar as a child binding so that its changes arrive through
        // onFieldChange with slot 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 and then invalidates the toolbar, so the toolbar rebinds in the
                // same pass.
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
        // Reports pending work when either this binding or the toolbar still has unapplied
        // changes.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.history.receipt.ReceiptScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.history.receipt.ReceiptScreenVM ViewModel) {
        // Only stores the model; it does not set a dirty bit or request a rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar's observers follow the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 (the toolbar) is observed; every other slot returns false.
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarforOrderReceiptBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarforOrderReceiptBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other toolbar field change returns
        // false.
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
        // Clears the flags and then lets the toolbar apply its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then reduces it to 0x4. It is
     * declared last but still initialized before the constructor body runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
