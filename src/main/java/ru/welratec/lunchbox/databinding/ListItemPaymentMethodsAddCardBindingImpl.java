/*
 * Binds the add-card list row by mapping its root layout, icon and title views into one binding
 * object, and wires only a click listener to the root. setClickListener records bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock and sets the root's listener when that bit or the full-rebind bit is set. The view
 * model is stored, but no view reads it.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ListItemPaymentMethodsAddCardBindingImpl extends ListItemPaymentMethodsAddCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views are found by id rather than by binding tag. The icon goes to slot 1 and the
        // title to slot 2 of the array the private constructor receives, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_add_icon, 1);
        sViewsWithIds.put(R.id.card_add_title, 2);
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemPaymentMethodsAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots: root, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentMethodsAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the root carried for mapping, and setRootTag then links this binding to
        // the root.
        this.addCard.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the root's listener, null
        // included, even if setClickListener is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and executeBindings tests it together with the
                // listener bit 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id setClickListener passes to notifyPropertyChanged, and 34 selects the view
        // model. Any other id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsAddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is OR'ed under the same lock executeBindings uses to read and clear the
            // flags, so neither update overwrites the other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsAddCardViewModel ViewModel) {
        // Only stores the reference. No bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter called while binding runs
            // marks a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 is the listener bit 0x1 or the full-rebind bit 0x4. Example: after construction the
        // flags are 0x4, 0x4 & 0x5 is nonzero, so the current listener is applied.
        if ((dirtyFlags & 0x5L) != 0) {
                this.addCard.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered and
        // there is never a change to report.
        return false;
    }
}
