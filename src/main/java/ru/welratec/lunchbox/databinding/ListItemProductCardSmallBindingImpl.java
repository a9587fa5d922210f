/*
 * Binds the small product card layout to a ProductCardSmallItem plus add-to-basket and item click
 * listeners, using the same dirty-bit scheme as the middle card binding. Setters record their
 * value and flag bit under the lock and request a rebind. executeBindings consumes the bits and
 * refreshes the image, vertical sticker list, title, cooking-time text, price and hot-price badge
 * from the item, and sets the two listeners on their own bits. Unlike the middle card, no colour
 * is read from the item.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ListItemProductCardSmallBindingImpl extends ListItemProductCardSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are located by id; the remaining eight slots come from binding tags.
        sViewsWithIds.put(R.id.addToCartContainer, 8);
        sViewsWithIds.put(R.id.ivPriceAnim, 9);
    }

    public ListItemProductCardSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots here against nine in the middle card; the extra one is tvTime at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemProductCardSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: image is slot 1 and addToCart is slot 4. The casts
        // must therefore follow the layout's tag numbering, not the constructor parameter list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Every view found by tag has its tag cleared; the two views found by id are left alone.
        this.addToCart.setTag(null);
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.ivHotPrice.setTag(null);
        this.stickers.setTag(null);
        this.title.setTag(null);
        this.tvTime.setTag(null);
        this.twPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 3 runs all three blocks in executeBindings, since the bit is
                // part of the masks 0x9, 0xa and 0xc.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The item id here is 21, not 20 as in the middle card, while the listener ids 2 and 16
        // are shared.
        boolean variableSet = true;
            if (21 == variableId) {
                setProductCardSmallItemVM((ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem) variable);
            }
            else if (2 == variableId) {
                setAddToBasketClickListener((android.view.View.OnClickListener) variable);
            }
            else if (16 == variableId) {
                setItemClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setProductCardSmallItemVM(@Nullable ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem ProductCardSmallItemVM) {
        this.mProductCardSmallItemVM = ProductCardSmallItemVM;
        synchronized(this) {
            // Bit 0x1 reaches only the item block, because 0x1 & 0xa and 0x1 & 0xc are both zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setAddToBasketClickListener(@Nullable android.view.View.OnClickListener AddToBasketClickListener) {
        this.mAddToBasketClickListener = AddToBasketClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under the same lock the setters use, so a bit set concurrently is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCardSmallItemVMImage = null;
        ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem productCardSmallItemVM = mProductCardSmallItemVM;
        android.view.View.OnClickListener addToBasketClickListener = mAddToBasketClickListener;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        java.lang.String productCardSmallItemVMSubstrateItemImage = null;
        double productCardSmallItemVMBasePriceJavaLangDoubleDouble = 0.0;
        boolean hotPriceGone = false;
        java.lang.String productCardSmallItemVMTitle = null;
        // The cooking time stays a boxed Integer, so a missing item or a missing time reaches the
        // tvTime adapter as null.
        java.lang.Integer productCardSmallItemVMCookingTime = null;
        ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem.SubstrateItem productCardSmallItemVMSubstrate = null;
        java.lang.Double productCardSmallItemVMActionPrice = null;
        java.util.List<java.lang.String> productCardSmallItemVMStickerUrls = null;
        boolean actionPriceBelowOne = false;

        if ((dirtyFlags & 0x9L) != 0) {



                if (productCardSmallItemVM != null) {
                    // read productCardSmallItemVM.image
                    productCardSmallItemVMImage = productCardSmallItemVM.getImage();
                    // read productCardSmallItemVM.substrate
                    productCardSmallItemVMSubstrate = productCardSmallItemVM.getSubstrate();
                    // read productCardSmallItemVM.basePrice
                    productCardSmallItemVMBasePriceJavaLangDoubleDouble = productCardSmallItemVM.getBasePrice();
                    // read productCardSmallItemVM.title
                    productCardSmallItemVMTitle = productCardSmallItemVM.getTitle();
                    // read productCardSmallItemVM.actionPrice
                    productCardSmallItemVMActionPrice = productCardSmallItemVM.getActionPrice();
                    // read productCardSmallItemVM.stickerUrls
                    productCardSmallItemVMStickerUrls = productCardSmallItemVM.getStickerUrls();
                    // read productCardSmallItemVM.cookingTime
                    productCardSmallItemVMCookingTime = productCardSmallItemVM.getCookingTime();
                }


                // Without a substrate, the placeholder argument passed to the image adapter stays
                // null.
                if (productCardSmallItemVMSubstrate != null) {
                    // read productCardSmallItemVM.substrate.image
                    productCardSmallItemVMSubstrateItemImage = productCardSmallItemVMSubstrate.getImage();
                }


                // read productCardSmallItemVM.actionPrice < 1.0
                actionPriceBelowOne = androidx.databinding.ViewDataBinding.safeUnbox(productCardSmallItemVMActionPrice) < 1.0;
                // read productCardSmallItemVM.actionPrice == null
                hotPriceGone = (productCardSmallItemVMActionPrice == null) | (actionPriceBelowOne);
        }

        // Mask 0xa is bit 1 or the full-invalidate bit; an item change alone (0x1) skips this
        // block.
        if ((dirtyFlags & 0xaL) != 0) {

                this.addToCart.setOnClickListener(addToBasketClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.cardView.setOnClickListener(itemClickListener);
        }
        // Badge trace: an action price of 99.0 makes bindIsGone receive false, while 0.0, 0.5 or
        // null make it receive true, because null unboxes to 0.0.
        if ((dirtyFlags & 0x9L) != 0) {

                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindImageAndPlaceholderByGlide(this.image, productCardSmallItemVMImage, productCardSmallItemVMSubstrateItemImage);
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.ivHotPrice, hotPriceGone);
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindVerticalStickersForSmallAdapter(this.stickers, productCardSmallItemVMStickerUrls);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productCardSmallItemVMTitle);
                // The cooking time is handed to this adapter as the Integer read above, possibly
                // null.
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindParsedColorColor(this.tvTime, productCardSmallItemVMCookingTime);
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindBaseAndActionPricesAdapter(this.twPrice, productCardSmallItemVMBasePriceJavaLangDoubleDouble, productCardSmallItemVMActionPrice);
        }
    }

    /**
     * No observable fields are registered, so edits inside the item object do not rebind; only
     * setProductCardSmallItemVM does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardSmallItemVM
        flag 1 (0x2L): addToBasketClickListener
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
