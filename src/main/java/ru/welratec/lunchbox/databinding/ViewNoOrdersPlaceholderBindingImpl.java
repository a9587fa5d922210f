/*
 * Concrete binding for the no-orders placeholder. setIsVisible stores the flag, marks bit 0x1,
 * notifies observers and requests a rebind; executeBindings then passes the negated flag to
 * bindIsGone on the root layout. The constructor's invalidateAll sets bit 0x2 so the first pass
 * runs even if setIsVisible is never called.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ViewNoOrdersPlaceholderBindingImpl extends ViewNoOrdersPlaceholderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is the only id-mapped view, in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.toDishesBtn, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNoOrdersPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewNoOrdersPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with mIsVisible false, so bindIsGone receives true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the catch-all bit, which the 0x3 mask in executeBindings also
                // matches.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted; the value is unboxed, so a null or a non-Boolean variable
        // throws.
        if (15 == variableId) {
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x1 tells the next pass that isVisible changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own properties are told about id 15 before the rebind is
        // scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;
        boolean isVisibleInt0 = false;

        // 0x3 covers both bits, so either a setIsVisible call or a full invalidation recomputes
        // the value.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !isVisible
                isVisibleInt0 = !isVisible;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the computation, so the adapter is only called when the
            // value was recomputed.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.mboundView0, isVisibleInt0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
