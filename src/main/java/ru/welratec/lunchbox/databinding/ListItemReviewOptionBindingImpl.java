/*
 * Implements the review option row binding, which shows the option's title on btnOption. Setting
 * the item stores it, sets dirty bit 0x1, notifies property 32 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes the flags under the monitor and,
 * when either bit is set, copies the title into btnOption. Every read and write of mDirtyFlags
 * happens inside a block synchronized on this instance.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.welratec.lunchbox.data.models.classes.ReviewOptionItem;

public class ListItemReviewOptionBindingImpl extends ListItemReviewOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no ID map, both views are located through their binding tags in the layout: the
        // root LinearLayout goes in slot 0 and btnOption in slot 1.
        sViewsWithIds = null;
    }


    public ListItemReviewOptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemReviewOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Clears the binding tags now that the views are held in fields.
        this.btnOption.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same ID that the setter passes to notifyPropertyChanged. Any other ID returns
        // false.
        if (32 == variableId) {
            setReviewOptionItemVM((ReviewOptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewOptionItemVM(@Nullable ReviewOptionItem ReviewOptionItemVM) {
        this.mReviewOptionItemVM = ReviewOptionItemVM;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind that is already
            // requested is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter call during this pass
            // therefore sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewOptionItemVMTitle = null;
        ru.welratec.lunchbox.data.models.classes.ReviewOptionItem reviewOptionItemVM = mReviewOptionItemVM;

        // Example: after only setReviewOptionItemVM the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // title is read. When the flags are 0, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the title null, so setText receives null.
            if (reviewOptionItemVM != null) {
                // read reviewOptionItemVM.title
                reviewOptionItemVMTitle = reviewOptionItemVM.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOption, reviewOptionItemVMTitle);
        }
    }

    // 0x1: item changed, 0x2: full rebind requested; starts fully dirty
    private long mDirtyFlags = 0xffffffffffffffffL;
}
