/*
 * Binds list_item_product_cards_small's title TextView to the title of a ProductCardsSmallItem. It
 * also hands its superclass the RecyclerView, the ConstraintLayout root and the TextView.
 * setProductCardsSmallItemVM stores the item, sets bit 0x1 and requests a rebind. executeBindings
 * clears the flags under the lock and rewrites the title when bit 0x1 or the invalidate bit 0x2 is
 * set.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ListItemProductCardsSmallBindingImpl extends ListItemProductCardsSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The cards view is found by id and takes slot 2, after the root at 0 and the title at 1;
        // hence 3 slots in mapBindings.
        sViewsWithIds.put(R.id.cards, 2);
    }

    public ListItemProductCardsSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemProductCardsSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the RecyclerView from slot 2, the ConstraintLayout from slot 0 and the TextView
        // from slot 1. No variable here is bound to the RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the bound views lose their tags; the RecyclerView, found by id, keeps its own.
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; with bit 0x1 it forms the mask 0x3 used in
                // executeBindings.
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
        // 24 is the only BR id this layout accepts. Every other id returns false.
        if (24 == variableId) {
            setProductCardsSmallItemVM((ru.welratec.lunchbox.data.models.classes.ProductCardsSmallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductCardsSmallItemVM(@Nullable ru.welratec.lunchbox.data.models.classes.ProductCardsSmallItem ProductCardsSmallItemVM) {
        this.mProductCardsSmallItemVM = ProductCardsSmallItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying callbacks before requestRebind lets listeners see the new item while the view
        // update waits for the next pass.
        notifyPropertyChanged(24);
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
            // Copying and clearing the flags under the lock means a concurrent setter sets bits
            // for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.data.models.classes.ProductCardsSmallItem productCardsSmallItemVM = mProductCardsSmallItemVM;
        java.lang.String productCardsSmallItemVMTitle = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. A null item leaves the title
        // null, so the TextView is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (productCardsSmallItemVM != null) {
                    // read productCardsSmallItemVM.title
                    productCardsSmallItemVMTitle = productCardsSmallItemVM.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productCardsSmallItemVMTitle);
        }
    }
    /**
     * All ones at initialization, then set to 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardsSmallItemVM
        flag 1 (0x2L): null
    flag mapping end*/
}
