/*
 * Connects the middle-sized product card layout to a ProductCardMiddleItem and two click
 * listeners. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views through the project's binding adapters. The item bit drives
 * colour, image, stickers, title, price and the hot-price badge, and each listener bit drives one
 * setOnClickListener call. Bit 3 is set by invalidateAll and is part of every mask, so a full
 * invalidation reapplies everything.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ListItemProductCardMiddleBindingImpl extends ListItemProductCardMiddleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag. The values are their slots
        // in the bindings array, so slots 7 and 8 become addToCartContainer and ivPriceAnim in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addToCartContainer, 7);
        sViewsWithIds.put(R.id.ivPriceAnim, 8);
    }

    public ListItemProductCardMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 view slots, one for each view argument of the superclass
        // constructor. The count and the slot indexes must change together with the layout's bound
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemProductCardMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views. addToCartContainer and
        // ivPriceAnim are skipped because they were found by id.
        this.addToCart.setTag(null);
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.ivHotPrice.setTag(null);
        this.stickers.setTag(null);
        this.title.setTag(null);
        this.twPrice.setTag(null);
        // Marks the root with this binding, then invalidateAll schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Bit 3 alone is enough because
                // every mask in executeBindings contains it: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc
                // are all non-zero.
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
        // Routes a generic variable id to its typed setter, using the same ids each setter passes
        // to notifyPropertyChanged. An unknown id changes nothing and returns false. A value of
        // the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
            if (20 == variableId) {
                setProductCardMiddleItemVM((ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem) variable);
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

    public void setProductCardMiddleItemVM(@Nullable ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem ProductCardMiddleItemVM) {
        // Only the flag update is synchronized. Bit 0x1 on its own runs only the item block in
        // executeBindings, since 0x1 & 0xa and 0x1 & 0xc are zero.
        this.mProductCardMiddleItemVM = ProductCardMiddleItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setAddToBasketClickListener(@Nullable android.view.View.OnClickListener AddToBasketClickListener) {
        // Bit 0x2 selects only the addToCart listener block.
        this.mAddToBasketClickListener = AddToBasketClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        // Bit 0x4 selects only the cardView listener block.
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
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem productCardMiddleItemVM = mProductCardMiddleItemVM;
        android.view.View.OnClickListener addToBasketClickListener = mAddToBasketClickListener;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        // These defaults stand for a missing item. With a null productCardMiddleItemVM the views
        // get null text, colour and images, a base price of 0.0 and a null action price.
        java.lang.String productCardMiddleItemVMColor = null;
        java.util.List<java.lang.String> productCardMiddleItemVMStickerUrls = null;
        java.lang.String productCardMiddleItemVMSubstrateItemImage = null;
        double productCardMiddleItemVMBasePriceJavaLangDoubleDouble = 0.0;
        java.lang.String productCardMiddleItemVMImage = null;
        ru.welratec.lunchbox.data.models.classes.ProductCardMiddleItem.SubstrateItem productCardMiddleItemVMSubstrate = null;
        java.lang.Double productCardMiddleItemVMActionPrice = null;
        boolean actionPriceBelowOne = false;
        java.lang.String productCardMiddleItemVMTitle = null;
        boolean hotPriceGone = false;

        if ((dirtyFlags & 0x9L) != 0) {



                if (productCardMiddleItemVM != null) {
                    // read productCardMiddleItemVM.color
                    productCardMiddleItemVMColor = productCardMiddleItemVM.getColor();
                    // read productCardMiddleItemVM.stickerUrls
                    productCardMiddleItemVMStickerUrls = productCardMiddleItemVM.getStickerUrls();
                    // read productCardMiddleItemVM.substrate
                    productCardMiddleItemVMSubstrate = productCardMiddleItemVM.getSubstrate();
                    // read productCardMiddleItemVM.basePrice
                    productCardMiddleItemVMBasePriceJavaLangDoubleDouble = productCardMiddleItemVM.getBasePrice();
                    // read productCardMiddleItemVM.image
                    productCardMiddleItemVMImage = productCardMiddleItemVM.getImage();
                    // read productCardMiddleItemVM.actionPrice
                    productCardMiddleItemVMActionPrice = productCardMiddleItemVM.getActionPrice();
                    // read productCardMiddleItemVM.title
                    productCardMiddleItemVMTitle = productCardMiddleItemVM.getTitle();
                }


                // The substrate image is read only when a substrate exists; otherwise the
                // placeholder argument to the image adapter stays null.
                if (productCardMiddleItemVMSubstrate != null) {
                    // read productCardMiddleItemVM.substrate.image
                    productCardMiddleItemVMSubstrateItemImage = productCardMiddleItemVMSubstrate.getImage();
                }


                // read productCardMiddleItemVM.actionPrice < 1.0
                actionPriceBelowOne = androidx.databinding.ViewDataBinding.safeUnbox(productCardMiddleItemVMActionPrice) < 1.0;
                // read productCardMiddleItemVM.actionPrice == null
                hotPriceGone = (productCardMiddleItemVMActionPrice == null) | (actionPriceBelowOne);
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // A null listener removes any earlier one from the button.
                this.addToCart.setOnClickListener(addToBasketClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.cardView.setOnClickListener(itemClickListener);
        }
        // Hot-price trace: a null action price unboxes to 0.0, so it is both null and below one,
        // and bindIsGone gets true. An action price of 0.5 gives true by the below-one test, and
        // 150.0 gives false.
        if ((dirtyFlags & 0x9L) != 0) {

                // The same colour string is used twice, for the card background and for the title
                // colour, so both follow one item field.
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindCardBackgroundColor(this.cardView, productCardMiddleItemVMColor);
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindImageAndPlaceholderByGlide(this.image, productCardMiddleItemVMImage, productCardMiddleItemVMSubstrateItemImage);
                // ivHotPrice is handed hotPriceGone, which is true when there is no action price or
                // it is below one.
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.ivHotPrice, hotPriceGone);
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindHorizontalStickersForMiddleAdapter(this.stickers, productCardMiddleItemVMStickerUrls);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productCardMiddleItemVMTitle);
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindMiddleTitleColor(this.title, productCardMiddleItemVMColor);
                // The base price goes in unboxed and the action price boxed, so the adapter
                // receives null when there is no action price.
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindBaseAndActionPricesAdapter(this.twPrice, productCardMiddleItemVMBasePriceJavaLangDoubleDouble, productCardMiddleItemVMActionPrice);
        }
    }

    /**
     * No observable fields are registered, so changes made inside the item object do not trigger a
     * rebind. A new value has to go through setProductCardMiddleItemVM.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardMiddleItemVM
        flag 1 (0x2L): addToBasketClickListener
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
