/*
 * Implements the header row binding. It maps the root and the title view, keeps a dirty flag, and
 * binds nothing. setViewModel only stores the value, and executeBindings just clears mDirtyFlags,
 * so hasPendingBindings reports true only until the first pass after invalidateAll.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ListItemPaymentMethodsHeaderBindingImpl extends ListItemPaymentMethodsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is found by id into slot 1, and the root is slot 0.
        sViewsWithIds.put(R.id.card_add_title, 1);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPaymentMethodsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentMethodsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is title then root, so slot 0 goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.header.setTag(null);
        setRootTag(root);
        // Sets 0x2 so a pending pass is reported and requested, even though that pass changes no
        // view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // 34 is the only id accepted. Any other returns false, and a wrong type throws
        // ClassCastException at the cast.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsHeaderViewModel ViewModel) {
        // Only stores the reference. No bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read or applied, and clearing the flags is what ends hasPendingBindings being
        // true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched.
        return false;
    }
}
