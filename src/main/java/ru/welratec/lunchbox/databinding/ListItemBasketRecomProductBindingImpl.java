/*
 * Binds one recommended-product row: a product view model supplies the image, title and prices,
 * one click listener goes on the whole row and another on the add-to-cart button. Each setter
 * stores its value, sets its own dirty bit, notifies its property id and asks for a rebind;
 * executeBindings later takes a snapshot of the bits and updates only the views whose inputs
 * changed. The bits are 0x1 view model, 0x2 add-to-cart listener, 0x4 row listener, and 0x8, which
 * invalidateAll sets to force every view to refresh.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductMenuItemViewModel;
import ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt;

public class ListItemBasketRecomProductBindingImpl extends ListItemBasketRecomProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the substrate view is found by id, into slot 4; slots 0 to 3 are filled from views
        // the layout tagged, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.substrateImage, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemBasketRecomProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBasketRecomProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // gets a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.addToCart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        // Links this binding to the root view so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Sets 0x8, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable, yet every mask below includes it, so all three
                // view groups refresh.
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 5, 2 and 8 are the same ids the setters pass to notifyPropertyChanged; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCatalogMenuItemVM((CatalogProductMenuItemViewModel) variable);
        }
        else if (2 == variableId) {
            setAddToBasketClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogMenuItemVM(@Nullable CatalogProductMenuItemViewModel CatalogMenuItemVM) {
        this.mCatalogMenuItemVM = CatalogMenuItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAddToBasketClickListener(@Nullable android.view.View.OnClickListener AddToBasketClickListener) {
        this.mAddToBasketClickListener = AddToBasketClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CatalogProductMenuItemViewModel catalogMenuItemVM = mCatalogMenuItemVM;
        float catalogMenuItemVMProductBasePriceFloat = 0.0f;
        android.view.View.OnClickListener addToBasketClickListener = mAddToBasketClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Float catalogMenuItemVMProductActionPrice = null;
        java.lang.String catalogMenuItemVMProductImage = null;
        java.lang.String catalogMenuItemVMProductTitle = null;

        // 0x9 is the view model bit or full invalidation. With a null view model the adapters get
        // 0.0f, a null action price, a null image and a null title.
        if ((dirtyFlags & 0x9L) != 0) {

                if (catalogMenuItemVM != null) {
                    // read catalogMenuItemVM.productBasePrice
                    catalogMenuItemVMProductBasePriceFloat = catalogMenuItemVM.getProductBasePrice();
                    // read catalogMenuItemVM.productActionPrice
                    catalogMenuItemVMProductActionPrice = catalogMenuItemVM.getProductActionPrice();
                    // read catalogMenuItemVM.productImage
                    catalogMenuItemVMProductImage = catalogMenuItemVM.getProductImage();
                    // read catalogMenuItemVM.productTitle
                    catalogMenuItemVMProductTitle = catalogMenuItemVM.getProductTitle();
                }
        }
        // 0xa is the add-to-cart listener bit or full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.addToCart.setOnClickListener(addToBasketClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdaptersKt.bindBaseAndActionPricesAdapter(this.addToCart, catalogMenuItemVMProductBasePriceFloat, catalogMenuItemVMProductActionPrice);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindMenuProductImageAdapter(this.productImage, catalogMenuItemVMProductImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, catalogMenuItemVMProductTitle);
        }
        // 0xc is the row listener bit or full invalidation; for example, after only
        // setClickListener the bits are 0x4, so 0x4 & 0x9 and 0x4 & 0xa are both 0 and only this
        // listener is applied.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): catalogMenuItemVM
        flag 1 (0x2L): addToBasketClickListener
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
