/*
 * Binds the large product cards row: the item supplies the title text and, through the size of its
 * list, whether the page indicator shows. Setting the item ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and updates both
 * views when bit 0x1 or the invalidate-all bit 0x2 is set. The cards RecyclerView and its
 * NestedScrollableHost are only looked up by id; nothing in this class binds data to them.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ProductCardsLargeItem;

public class ListItemProductCardsLargeBindingImpl extends ListItemProductCardsLargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardsHost, 3);
        sViewsWithIds.put(R.id.cards, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemProductCardsLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, 1 the title, 2 the indicator, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemProductCardsLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ru.welratec.lunchbox.ui.views.NestedScrollableHost) bindings[3]
            , (ru.welratec.lunchbox.ui.views.CustomPageIndicator) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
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
        if (22 == variableId) {
            setProductCardsLargeItemVM((ProductCardsLargeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductCardsLargeItemVM(@Nullable ProductCardsLargeItem ProductCardsLargeItemVM) {
        this.mProductCardsLargeItemVM = ProductCardsLargeItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        ru.welratec.lunchbox.data.models.classes.ProductCardsLargeItem productCardsLargeItemVM = mProductCardsLargeItemVM;
        java.util.List<ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem> productCardsLargeItemVMList = null;
        java.lang.String productCardsLargeItemVMTitle = null;
        int productCardsLargeItemVMListSize = 0;
        boolean productCardsLargeItemVMListSizeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the list and the title null.
                if (productCardsLargeItemVM != null) {
                    // read productCardsLargeItemVM.list
                    productCardsLargeItemVMList = productCardsLargeItemVM.getList();
                    // read productCardsLargeItemVM.title
                    productCardsLargeItemVMTitle = productCardsLargeItemVM.getTitle();
                }


                // read productCardsLargeItemVM.list.size()
                productCardsLargeItemVMListSize = ((productCardsLargeItemVMList) != null) ? (productCardsLargeItemVMList.size()) : (0);


                // read productCardsLargeItemVM.list.size() <= 1
                productCardsLargeItemVMListSizeInt1 = (productCardsLargeItemVMListSize) <= (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title receives null when the item or its title is null.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.indicator, productCardsLargeItemVMListSizeInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productCardsLargeItemVMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardsLargeItemVM
    flag mapping end*/
}
