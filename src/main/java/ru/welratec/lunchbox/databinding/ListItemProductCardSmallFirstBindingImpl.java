/*
 * Binds one small product card: it holds a product item and two click listeners, records each
 * change as a bit in mDirtyFlags, and asks for a rebind. executeBindings then pushes only the
 * values marked dirty into the views. The product item drives the image, background color, sticker
 * list, title, price text and the hot-price badge, and each listener is attached to its own view.
 * Setters and the binding pass share mDirtyFlags under the instance lock, so a value set during a
 * pass is kept for the next pass.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem;

public class ListItemProductCardSmallFirstBindingImpl extends ListItemProductCardSmallFirstBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addToCartContainer, 8);
        sViewsWithIds.put(R.id.ivPriceAnim, 9);
    }

    public ListItemProductCardSmallFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: slots 0 to 7 are the tagged views, and slots 8 and 9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemProductCardSmallFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here is the count of observed local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each bound view carried from the layout, which mapBindings used to locate
        // it.
        this.addToCart.setTag(null);
        this.cardView.setTag(null);
        this.ivHotPrice.setTag(null);
        this.ivProduct.setTag(null);
        this.ivProductBg.setTag(null);
        this.stickers.setTag(null);
        this.title.setTag(null);
        this.twPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (21 == variableId) {
            setProductCardSmallItemVM((ProductCardSmallItem) variable);
        }
        else if (2 == variableId) {
            setAddToBasketClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit into mDirtyFlags under the lock, notifies
     * observers of its variable id and requests a rebind. A null value is accepted and is passed
     * on to the views as it is.
     */
    public void setProductCardSmallItemVM(@Nullable ProductCardSmallItem ProductCardSmallItemVM) {
        this.mProductCardSmallItemVM = ProductCardSmallItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setAddToBasketClickListener(@Nullable View.OnClickListener AddToBasketClickListener) {
        this.mAddToBasketClickListener = AddToBasketClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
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
        ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem productCardSmallItemVM = mProductCardSmallItemVM;
        android.view.View.OnClickListener addToBasketClickListener = mAddToBasketClickListener;
        java.util.List<java.lang.String> productCardSmallItemVMStickerUrls = null;
        boolean hotPriceGone = false;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        java.lang.String productCardSmallItemVMImage = null;
        java.lang.String productCardSmallItemVMColor = null;
        java.lang.Double productCardSmallItemVMActionPrice = null;
        java.lang.String productCardSmallItemVMTitle = null;
        java.lang.String productCardSmallItemVMSubstrateImage = null;
        double productCardSmallItemVMBasePrice = 0.0;
        ru.welratec.lunchbox.data.models.classes.ProductCardSmallItem.SubstrateItem productCardSmallItemVMSubstrate = null;

        // The mask 0x9 is the item bit 0x1 plus the invalidate-all bit 0x8; the item's properties
        // are read only when one of these is set.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every property keeps its default: null strings and lists, a
                // base price of 0.0 and a null action price.
                if (productCardSmallItemVM != null) {
                    // read productCardSmallItemVM.image
                    productCardSmallItemVMImage = productCardSmallItemVM.getImage();
                    // read productCardSmallItemVM.substrate
                    productCardSmallItemVMSubstrate = productCardSmallItemVM.getSubstrate();
                    // read productCardSmallItemVM.basePrice
                    productCardSmallItemVMBasePrice = productCardSmallItemVM.getBasePrice();
                    // read productCardSmallItemVM.title
                    productCardSmallItemVMTitle = productCardSmallItemVM.getTitle();
                    // read productCardSmallItemVM.color
                    productCardSmallItemVMColor = productCardSmallItemVM.getColor();
                    // read productCardSmallItemVM.actionPrice
                    productCardSmallItemVMActionPrice = productCardSmallItemVM.getActionPrice();
                    // read productCardSmallItemVM.stickerUrls
                    productCardSmallItemVMStickerUrls = productCardSmallItemVM.getStickerUrls();
                }


                if (productCardSmallItemVMSubstrate != null) {
                    // read productCardSmallItemVM.substrate.image
                    productCardSmallItemVMSubstrateImage = productCardSmallItemVMSubstrate.getImage();
                }


                // read productCardSmallItemVM.actionPrice == null
                hotPriceGone = (productCardSmallItemVMActionPrice) == (null);
                // read productCardSmallItemVM.actionPrice == null | productCardSmallItemVM.actionPrice < 1
                hotPriceGone = hotPriceGone | ((safeUnbox(productCardSmallItemVMActionPrice)) < (1.0));
        }
        // The mask 0xa is the listener bit 0x2 plus 0x8, so the add-to-cart listener is reattached
        // only when it changed or on a full refresh; 0xc does the same for the card listener with
        // bit 0x4.
        if ((dirtyFlags & 0xaL) != 0) {

            this.addToCart.setOnClickListener(addToBasketClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cardView.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Hands the values read above to the app's binding adapters. The product image also
            // receives the substrate image, and the price view receives both the base and the
            // action price.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.ivHotPrice, hotPriceGone);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindImageAndPlaceholderByGlide(this.ivProduct, productCardSmallItemVMImage, productCardSmallItemVMSubstrateImage);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindParsedColorColor(this.ivProductBg, productCardSmallItemVMColor);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindVerticalStickersForLargeAdapter(this.stickers, productCardSmallItemVMStickerUrls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productCardSmallItemVMTitle);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindBaseAndActionPricesAdapter(this.twPrice, productCardSmallItemVMBasePrice, productCardSmallItemVMActionPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardSmallItemVM
        flag 1 (0x2L): addToBasketClickListener
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
