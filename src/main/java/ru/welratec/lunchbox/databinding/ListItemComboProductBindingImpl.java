/*
 * Fills list_item_combo_product's card, image, title, price and button from a ComboProductItem and
 * two click listeners. Setters mark one dirty bit each (item 0x1, item listener 0x2, basket
 * listener 0x4), notify callbacks and request a rebind. executeBindings reads and clears the bits
 * under the lock, then applies each group of view updates whose mask overlaps them. Bit 0x8 comes
 * from invalidateAll and is in every mask, so a full invalidate refreshes every view.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ListItemComboProductBindingImpl extends ListItemComboProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only ivPriceAnim is found by id, and it gets slot 5. Slots 0–3 and twPrice at 4 are
        // bound views, so mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPriceAnim, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public ListItemComboProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemComboProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the two public views to the base class: the ImageView in slot 5 and the price
        // TextView in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // twPrice is a bound view, so its tag is cleared like the others. ivPriceAnim is found by
        // id and has no tag to clear.
        this.twPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit shared by every mask, so one rebind covers all views.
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
        // Ids 2, 9 and 16 are the BR ids of the three variables. An unknown id returns false
        // without changing anything.
        if (2 == variableId) {
            setAddToBasketClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setComboProductItemVM((ru.welratec.lunchbox.data.models.classes.ComboProductItem) variable);
        }
        else if (16 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComboProductItemVM(@Nullable ru.welratec.lunchbox.data.models.classes.ComboProductItem ComboProductItemVM) {
        this.mComboProductItemVM = ComboProductItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 selects the image, title and price updates on the next pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setAddToBasketClickListener(@Nullable android.view.View.OnClickListener AddToBasketClickListener) {
        this.mAddToBasketClickListener = AddToBasketClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
        ru.welratec.lunchbox.data.models.classes.ComboProductItem comboProductItemVM = mComboProductItemVM;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        android.view.View.OnClickListener addToBasketClickListener = mAddToBasketClickListener;
        java.lang.String comboProductItemVMImage = null;
        java.lang.String comboProductItemVMTitle = null;
        // basePrice is a primitive double that defaults to 0.0, while actionPrice is a nullable
        // Double. With a null item the price adapter therefore receives 0.0 and null.
        double comboProductItemVMBasePrice = 0.0;
        java.lang.Double comboProductItemVMActionPrice = null;

        // Mask 0x9 is the item bit 0x1 plus 0x8. The item's getters are read only when one of
        // those bits is set and the item is not null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (comboProductItemVM != null) {
                    // read comboProductItemVM.image
                    comboProductItemVMImage = comboProductItemVM.getImage();
                    // read comboProductItemVM.title
                    comboProductItemVMTitle = comboProductItemVM.getTitle();
                    // read comboProductItemVM.basePrice
                    comboProductItemVMBasePrice = comboProductItemVM.getBasePrice();
                    // read comboProductItemVM.actionPrice
                    comboProductItemVMActionPrice = comboProductItemVM.getActionPrice();
                }
        }
        // Mask 0xa is the item-listener bit 0x2 plus 0x8; the listener goes on the whole card.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image string, the title and both prices are reapplied together, because all of
            // them depend on the same item bit.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindPImageAdapter(this.mboundView1, comboProductItemVMImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, comboProductItemVMTitle);
            // bindBaseAndActionPricesAdapter receives both prices at once, so it can format the
            // price TextView from the pair.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindBaseAndActionPricesAdapter(this.twPrice, comboProductItemVMBasePrice, comboProductItemVMActionPrice);
        }
        // Mask 0xc is the basket bit 0x4 plus 0x8. After only setAddToBasketClickListener,
        // dirtyFlags is 0x4: 0x4 & 0x9 and 0x4 & 0xa are both 0, so only the button listener is
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(addToBasketClickListener);
        }
    }
    /**
     * All ones at initialization until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comboProductItemVM
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): addToBasketClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
