/*
 * Implements the large product card binding with four dirty bits: one for each input plus an
 * invalidateAll bit. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings takes a snapshot of the bits under the instance lock and reads each needed item
 * property once. It then works out whether the hot-price badge is hidden and whether the
 * production-link container shows, and pushes the results through BindingAdaptersKt and
 * TextViewBindingAdapter. The two listeners go to the add-to-cart button and the card. Because the
 * constructor calls invalidateAll, the first pass binds everything.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem;

public class ListItemProductCardLargeBindingImpl extends ListItemProductCardLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids listed here land in slots 11 to 15. Slots 0 to 10 hold bound views, which
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.addToCartContainer, 11);
        sViewsWithIds.put(R.id.ivPriceAnim, 12);
        sViewsWithIds.put(R.id.btnInstruction, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.imageButton, 15);
    }
    /**
     * The root layout at slot 0. It is kept only so its lookup tag can be cleared and has no
     * public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container at slot 9. Its visibility depends on whether the item has a production link
     * with a URL.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public ListItemProductCardLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves sixteen slots, indices 0 to 15, to match the highest index used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemProductCardLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order. For example, slot 1 is
        // the card, slot 6 is the add-to-cart button and slot 7 is the price text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags of the bound views only. Views found by id in slots 11 to 15 are
        // left alone.
        this.addToCart.setTag(null);
        this.cardView.setTag(null);
        this.ivHotPrice.setTag(null);
        this.ivProduct.setTag(null);
        this.ivProductBg.setTag(null);
        this.linkImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.stickers.setTag(null);
        this.title.setTag(null);
        this.twPrice.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies the item and both listeners even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x8 alone matches all
                // three masks: 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial value or a setter's bit that
        // executeBindings has not yet consumed.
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
        // Each id matches the one its setter reports to notifyPropertyChanged: 19 for the item, 2
        // for the basket listener and 16 for the card listener. Any other id returns false without
        // changing state, and a value of the wrong type fails the cast.
        if (19 == variableId) {
            setProductCardLargeItemVM((ProductCardLargeItem) variable);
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

    @Override
    public void setProductCardLargeItemVM(@Nullable ProductCardLargeItem ProductCardLargeItemVM) {
        this.mProductCardLargeItemVM = ProductCardLargeItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable field is ever registered
        // and no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter that runs during this pass
            // therefore sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0.0, so a null item still produces values to bind: a
        // null title and images, a base price of 0.0 and a hidden hot-price badge.
        java.lang.Double productCardLargeItemVMActionPrice = null;
        java.lang.String productCardLargeItemVMProductionLinkUrl = null;
        java.lang.String productCardLargeItemVMTitle = null;
        boolean productCardLargeItemVMActionPriceNull = false;
        java.lang.String productCardLargeItemVMColor = null;
        ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem.ProductionLinkItem productCardLargeItemVMProductionLink = null;
        java.lang.String productCardLargeItemVMProductionLinkImage = null;
        android.view.View.OnClickListener addToBasketClickListener = mAddToBasketClickListener;
        java.lang.String productCardLargeItemVMSubstrateImage = null;
        ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem productCardLargeItemVM = mProductCardLargeItemVM;
        boolean productionLinkWithUrl = false;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        java.lang.String productCardLargeItemVMImage = null;
        double productCardLargeItemVMBasePrice = 0.0;
        java.util.List<java.lang.String> productCardLargeItemVMStickerUrls = null;
        ru.welratec.lunchbox.data.models.classes.ProductCardLargeItem.SubstrateItem productCardLargeItemVMSubstrate = null;
        boolean hotPriceGone = false;

        // Mask 0x9 means the item bit or invalidateAll. The item's getters are read only on those
        // passes.
        if ((dirtyFlags & 0x9L) != 0) {


            if (productCardLargeItemVM != null) {
                // read productCardLargeItemVM.actionPrice
                productCardLargeItemVMActionPrice = productCardLargeItemVM.getActionPrice();
                // read productCardLargeItemVM.title
                productCardLargeItemVMTitle = productCardLargeItemVM.getTitle();
                // read productCardLargeItemVM.color
                productCardLargeItemVMColor = productCardLargeItemVM.getColor();
                // read productCardLargeItemVM.productionLink
                productCardLargeItemVMProductionLink = productCardLargeItemVM.getProductionLink();
                // read productCardLargeItemVM.substrate
                productCardLargeItemVMSubstrate = productCardLargeItemVM.getSubstrate();
                // read productCardLargeItemVM.image
                productCardLargeItemVMImage = productCardLargeItemVM.getImage();
                // read productCardLargeItemVM.stickerUrls
                productCardLargeItemVMStickerUrls = productCardLargeItemVM.getStickerUrls();
                // read productCardLargeItemVM.basePrice
                productCardLargeItemVMBasePrice = productCardLargeItemVM.getBasePrice();
            }


            // read productCardLargeItemVM.actionPrice == null
            productCardLargeItemVMActionPriceNull = (productCardLargeItemVMActionPrice) == (null);
            // read productCardLargeItemVM.actionPrice == null || androidx.databinding.ViewDataBinding.safeUnbox(productCardLargeItemVM.actionPrice) < 1.0
            hotPriceGone = productCardLargeItemVMActionPriceNull | ((androidx.databinding.ViewDataBinding.safeUnbox(productCardLargeItemVMActionPrice)) < (1.0));

            // The substrate image is passed to bindImageAndPlaceholderByGlide as its second image.
            // If there is no substrate, it stays null.
            if (productCardLargeItemVMSubstrate != null) {
                // read productCardLargeItemVM.substrate.image
                productCardLargeItemVMSubstrateImage = productCardLargeItemVMSubstrate.getImage();
            }

            // Both the URL and the link image stay null when there is no production link.
            // productionLinkWithUrl is then false and the slot 9 container is hidden.
            if (productCardLargeItemVMProductionLink != null) {
                // read productCardLargeItemVM.productionLink.url
                productCardLargeItemVMProductionLinkUrl = productCardLargeItemVMProductionLink.getUrl();
                // read productCardLargeItemVM.productionLink.image
                productCardLargeItemVMProductionLinkImage = productCardLargeItemVMProductionLink.getImage();
            }


            // read productCardLargeItemVM.productionLink != null && productCardLargeItemVM.productionLink.url != null
            productionLinkWithUrl = ((productCardLargeItemVMProductionLink) != (null)) & ((productCardLargeItemVMProductionLinkUrl) != (null));
        }
        // Mask 0xa means the basket listener bit or invalidateAll. A change to the item alone
        // (0x1) leaves the button's listener untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.addToCart.setOnClickListener(addToBasketClickListener);
        }
        // Mask 0xc means the card listener bit or invalidateAll. For example, flags 0x4 pass this
        // check but fail 0x9 and 0xa, so only the card listener is reapplied.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardView.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // hotPriceGone is true when the action price is null or below 1.0. A null or 0.5 price
            // hides the badge, while 120.0 shows it. The non-short-circuit | still calls safeUnbox
            // on null, which returns 0.0 instead of throwing.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.ivHotPrice, hotPriceGone);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindImageAndPlaceholderByGlide(this.ivProduct, productCardLargeItemVMImage, productCardLargeItemVMSubstrateImage);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindParsedColorColor(this.ivProductBg, productCardLargeItemVMColor);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindImageOnProductLinkButtonAdapter(this.linkImage, productCardLargeItemVMProductionLinkImage);
            // Receives true only when a production link exists and its URL is non-null. A link
            // that has an image but no URL still hides the container.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.isVisible(this.mboundView9, productionLinkWithUrl);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindVerticalStickersForLargeAdapter(this.stickers, productCardLargeItemVMStickerUrls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productCardLargeItemVMTitle);
            // The base price is a primitive double, 0.0 for a null item. The action price stays a
            // nullable Double, so the adapter receives null when there is no action price.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindBaseAndActionPricesAdapter(this.twPrice, productCardLargeItemVMBasePrice, productCardLargeItemVMActionPrice);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardLargeItemVM
        flag 1 (0x2L): addToBasketClickListener
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
