/*
 * Binds the middle product cards row: the item supplies the title text, and the size of its list
 * decides whether the page indicator is hidden. Setting the item ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * both views when bit 0x1 or the invalidate-all bit 0x2 is set. The cards RecyclerView is only
 * located by id, and the root is exposed as container.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ProductCardsMiddleItem;

public class ListItemProductCardsMiddleBindingImpl extends ListItemProductCardsMiddleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cards, 3);
    }

    public ListItemProductCardsMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root container, 1 the title, 2 the indicator and 3 the cards
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemProductCardsMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.welratec.lunchbox.ui.views.CustomPageIndicator) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.indicator.setTag(null);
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
        if (23 == variableId) {
            setProductCardsMiddleItemVM((ProductCardsMiddleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductCardsMiddleItemVM(@Nullable ProductCardsMiddleItem ProductCardsMiddleItemVM) {
        this.mProductCardsMiddleItemVM = ProductCardsMiddleItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        ru.welratec.lunchbox.data.models.classes.ProductCardsMiddleItem productCardsMiddleItemVM = mProductCardsMiddleItemVM;
        java.util.List<ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem> productCardsMiddleItemVMList = null;
        java.lang.String productCardsMiddleItemVMTitle = null;
        boolean productCardsMiddleItemVMListSizeInt1 = false;
        int productCardsMiddleItemVMListSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the list and the title null.
                if (productCardsMiddleItemVM != null) {
                    // read productCardsMiddleItemVM.list
                    productCardsMiddleItemVMList = productCardsMiddleItemVM.getList();
                    // read productCardsMiddleItemVM.title
                    productCardsMiddleItemVMTitle = productCardsMiddleItemVM.getTitle();
                }


                // read productCardsMiddleItemVM.list.size()
                productCardsMiddleItemVMListSize = ((productCardsMiddleItemVMList) != null) ? (productCardsMiddleItemVMList.size()) : (0);


                // read productCardsMiddleItemVM.list.size() <= 1
                productCardsMiddleItemVMListSizeInt1 = (productCardsMiddleItemVMListSize) <= (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The indicator's visibility and the title are written together whenever the item
            // changes or everything is invalidated.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.indicator, productCardsMiddleItemVMListSizeInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productCardsMiddleItemVMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardsMiddleItemVM
    flag mapping end*/
}
