/*
 * Fills a promo product row from a CatalogProductPromoItemViewModel: title, description, category
 * icons, and base or action price. It also picks the left or right image slot and sets a
 * position-based background on the root, which also receives the click listener. The model setter
 * raises bit 0x1, the listener setter raises 0x2, and invalidateAll sets 0x4. executeBindings
 * reads every model value in one step and then drives visibility and content for each view. Views
 * tied to the action price and to the base price are flagged in opposite ways, so only one price
 * arrangement is shown.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemPromoProductBindingImpl extends ListItemPromoProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This text view is not exposed by the abstract binding, but it still needs binding: it shows
     * the action price and is hidden with the action price.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public ListItemPromoProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 views, from index 0 for the root to index 8 for the categories
        // container. Index 7 is this private price text, and the constructor casts follow these
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemPromoProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the superclass constructor parameters: action price,
        // categories, left image, description, price, title, right image.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.actionPrice.setTag(null);
        this.categoriesList.setTag(null);
        this.leftPromoIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.promoItemDescr.setTag(null);
        this.promoItemPrice.setTag(null);
        this.promoItemTitle.setTag(null);
        this.rightPromoIv.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones bits with 0x4, so the first pass binds both
        // the model views and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks, 0x5 and 0x6, so a full invalidate reaches every view
                // group.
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
        // Id 6 maps to the model and id 8 to the listener. An unknown id returns false and leaves
        // the bits untouched.
        if (6 == variableId) {
            setCatalogPromoItemVM((ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPromoItemViewModel) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCatalogPromoItemVM(@Nullable ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPromoItemViewModel CatalogPromoItemVM) {
        this.mCatalogPromoItemVM = CatalogPromoItemVM;
        synchronized(this) {
            // Bit 0x1 triggers only the model-driven block, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 triggers only the setOnClickListener step, through mask 0x6.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // catalogPromoItemVM
        ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPromoItemViewModel catalogPromoItemVM = mCatalogPromoItemVM;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // catalogPromoItemVM.rightPosFlag()
        boolean catalogPromoItemVMRightPosFlag = false;
        // !catalogPromoItemVM.rightPosFlag()
        boolean catalogPromoItemVMRightPosFlagIsLeftImage = false;
        // catalogPromoItemVM.productActionPrice
        java.lang.Float catalogPromoItemVMProductActionPrice = null;
        // catalogPromoItemVM.categoriesIcons
        java.util.List<ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemIconsModel> catalogPromoItemVMCategoriesIcons = null;
        // catalogPromoItemVM.productDescription
        java.lang.String catalogPromoItemVMProductDescription = null;
        // catalogPromoItemVM.productDescription.isEmpty()
        boolean catalogPromoItemVMProductDescriptionIsEmpty = false;
        // catalogPromoItemVM.productImage
        java.lang.String catalogPromoItemVMProductImage = null;
        // catalogPromoItemVM.productActionPrice != null
        boolean catalogPromoItemVMProductActionPriceJavaLangObjectNull = false;
        // catalogPromoItemVM.productActionPrice == null
        boolean catalogPromoItemVMProductActionPriceIsNull = false;
        // catalogPromoItemVM.productTitle
        java.lang.String catalogPromoItemVMProductTitle = null;
        // catalogPromoItemVM.productBasePrice
        float catalogPromoItemVMProductBasePrice = 0f;
        // catalogPromoItemVM.position
        java.lang.Integer catalogPromoItemVMPosition = null;

        // safeUnbox turns a null action price into 0f, so the action-price text still gets a
        // number even when it is flagged as gone.
        float catalogPromoItemVMProductActionPriceUnboxed = 0f;
        int positionInt_position = 0;

        // Example: the model has a null action price and a base price of 120. The action-null flag
        // is true, so actionPrice and mboundView7 are flagged gone, while promoItemPrice gets
        // false and shows 120 through bindProductBasePriceAdapter.
        if ((dirtyFlags & 0x5L) != 0) {
                // If the model is null, all values stay at their defaults: null strings and list,
                // false flags, 0f base price and position 0.
                if (catalogPromoItemVM != null) {
                    // read catalogPromoItemVM.productDescription
                    catalogPromoItemVMProductDescription = catalogPromoItemVM.getProductDescription();
                    // read catalogPromoItemVM.categoriesIcons
                    catalogPromoItemVMCategoriesIcons = catalogPromoItemVM.getCategoriesIcons();
                    // read catalogPromoItemVM.rightPosFlag()
                    catalogPromoItemVMRightPosFlag = catalogPromoItemVM.rightPosFlag();
                    // read catalogPromoItemVM.productTitle
                    catalogPromoItemVMProductTitle = catalogPromoItemVM.getProductTitle();
                    // read catalogPromoItemVM.productActionPrice
                    catalogPromoItemVMProductActionPrice = catalogPromoItemVM.getProductActionPrice();
                    // read catalogPromoItemVM.productBasePrice
                    catalogPromoItemVMProductBasePrice = catalogPromoItemVM.getProductBasePrice();
                    // read catalogPromoItemVM.productImage
                    catalogPromoItemVMProductImage = catalogPromoItemVM.getProductImage();
                    // read catalogPromoItemVM.position
                    catalogPromoItemVMPosition = catalogPromoItemVM.getPosition();
                }

                // read catalogPromoItemVM.productDescription.isEmpty()
                catalogPromoItemVMProductDescriptionIsEmpty = catalogPromoItemVMProductDescription != null ? catalogPromoItemVMProductDescription.isEmpty() : false;
                // read !catalogPromoItemVM.rightPosFlag()
                catalogPromoItemVMRightPosFlagIsLeftImage = !catalogPromoItemVMRightPosFlag;
                // read catalogPromoItemVM.productActionPrice == null
                catalogPromoItemVMProductActionPriceIsNull = (catalogPromoItemVMProductActionPrice) == (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(catalogPromoItemVM.productActionPrice)
                catalogPromoItemVMProductActionPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(catalogPromoItemVMProductActionPrice);
                // read catalogPromoItemVM.productActionPrice != null
                catalogPromoItemVMProductActionPriceJavaLangObjectNull = (catalogPromoItemVMProductActionPrice) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(catalogPromoItemVM.position)
                positionInt_position = androidx.databinding.ViewDataBinding.safeUnbox(catalogPromoItemVMPosition);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same flag, action price is null, goes to actionPrice and mboundView7, so these
            // two views are toggled together.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.actionPrice, catalogPromoItemVMProductActionPriceIsNull);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindstrikethroughPriceAdapter(this.actionPrice, catalogPromoItemVMProductBasePrice);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindProductPromoCategoriesAdapter(this.categoriesList, catalogPromoItemVMCategoriesIcons);
            // The left image gets the negated flag and the right image gets the flag itself, so
            // exactly one of the two is passed true.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.leftPromoIv, catalogPromoItemVMRightPosFlagIsLeftImage);
            // The left image's adapter receives rightPosFlag, and the right image's adapter
            // receives its negation. Each image view's adapter flag therefore equals its own gone
            // flag.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindPromoProductImageAdapter(this.leftPromoIv, catalogPromoItemVMProductImage, catalogPromoItemVMRightPosFlag);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindPromoProductBgAdapter(this.mboundView0, positionInt_position);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.mboundView7, catalogPromoItemVMProductActionPriceIsNull);
            // This text receives the unboxed action price, which is 0f when the action price is
            // null.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindProductBasePriceAdapter(this.mboundView7, catalogPromoItemVMProductActionPriceUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoItemDescr, catalogPromoItemVMProductDescription);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.promoItemDescr, catalogPromoItemVMProductDescriptionIsEmpty);
            // This flag is the inverse of the one given to actionPrice and mboundView7, so
            // promoItemPrice is passed true exactly when an action price exists.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.promoItemPrice, catalogPromoItemVMProductActionPriceJavaLangObjectNull);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindProductBasePriceAdapter(this.promoItemPrice, catalogPromoItemVMProductBasePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoItemTitle, catalogPromoItemVMProductTitle);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.rightPromoIv, catalogPromoItemVMRightPosFlag);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindPromoProductImageAdapter(this.rightPromoIv, catalogPromoItemVMProductImage, catalogPromoItemVMRightPosFlagIsLeftImage);
        }
        // The listener is rebound only when bit 0x2 or the full-invalidate bit 0x4 is set, so
        // model updates alone leave it in place.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
