/*
 * Implements the payment-terminal row binding with a dirty-bit scheme. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of the bits, clears them, and applies only the changed values. The click listener goes to the
 * root RelativeLayout, and the view model's selected flag decides whether mboundView1 is gone. The
 * constructor calls invalidateAll, which forces the first full pass, and every access to the flags
 * happens under the instance lock.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ListItemPaymentMethodsTerminalBindingImpl extends ListItemPaymentMethodsTerminalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here, so
        // mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_icon, 2);
        sViewsWithIds.put(R.id.card_number, 3);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ListItemPaymentMethodsTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four slots: 0 is the root layout, 1 is mboundView1, 2 is the card icon and 3 is
        // the card number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentMethodsTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the lookup tags on the bound views once they have been mapped, so those tags no
        // longer occupy the views.
        this.mboundView1.setTag(null);
        this.paymentMethodTerminal.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit, so the first executeBindings applies both the listener and
        // the visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing into them, because the 0x4 bit alone already
                // matches both masks checked in executeBindings (0x5 and 0x6).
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
        // Routes a variable id to its typed setter. A value of the wrong type makes the cast throw
        // ClassCastException. An unknown id returns false and changes nothing.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsTerminalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id (8) that setVariable accepts for this listener, so
        // property observers stay consistent with setVariable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsTerminalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, because the constructor passes a local field
        // count of 0. So there is never a field change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock. A setter that runs during
            // this pass therefore sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsTerminalViewModel viewModel = mViewModel;

        // Mask 0x5 means clickListener or invalidateAll. For example, after only setViewModel the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the listener is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.paymentMethodTerminal.setOnClickListener(clickListener);
        }
        // Mask 0x6 means viewModel or invalidateAll. A null view model counts as not selected, so
        // bindIsGone receives true.
        if ((dirtyFlags & 0x6L) != 0) {
            // the check mark is hidden unless the method is selected
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.mboundView1, (viewModel != null ? viewModel.getSelectedFlag() : false) ^ true);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
