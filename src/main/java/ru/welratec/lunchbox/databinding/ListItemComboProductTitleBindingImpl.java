/*
 * Binds a ComboProductTitleItem to a list row whose root is a ConstraintLayout holding one
 * TextView, twTitle. Setting the item through setComboProductItemVM, or through setVariable with
 * id 9, raises bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll raises bit 0x2. A
 * later executeBindings pass takes and clears the flags under the object's lock, reads the item's
 * title and writes it into twTitle. Both bits lead to the same text update, so either path
 * refreshes the title.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.welratec.lunchbox.data.models.classes.ComboProductTitleItem;

public class ListItemComboProductTitleBindingImpl extends ListItemComboProductTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemComboProductTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 2-slot array, which the private constructor reads as
        // slot 0, the root ConstraintLayout, and slot 1, the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemComboProductTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The view tags are cleared, and setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.twTitle.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first binding pass fill twTitle even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 falls inside the 0x3 mask in
                // executeBindings, so the title is still redrawn from whatever item is current.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the setter or from invalidateAll, means no binding pass
            // has run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, as the item; any other id returns false so the caller can tell
        // nothing was set.
        if (9 == variableId) {
            setComboProductItemVM((ComboProductTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComboProductItemVM(@Nullable ComboProductTitleItem ComboProductItemVM) {
        this.mComboProductItemVM = ComboProductItemVM;
        synchronized(this) {
            // The field is written before the flag is raised, so the pass that follows reads the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a setter that runs during this pass
            // raises a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String comboProductItemVMTitle = null;
        ComboProductTitleItem comboProductItemVM = mComboProductItemVM;

        // Mask 0x3 covers the item bit 0x1 and the invalidate bit 0x2; with a null item the title
        // stays null and null is what the TextView receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comboProductItemVM != null) {
                    // read comboProductItemVM.title
                    comboProductItemVMTitle = comboProductItemVM.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.twTitle, comboProductItemVMTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observable fields, so no field change ever triggers a
        // rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
