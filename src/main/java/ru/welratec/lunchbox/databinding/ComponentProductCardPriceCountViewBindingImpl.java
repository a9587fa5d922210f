/*
 * Keeps the card's price and count views in step with two models. The count-model and price-model
 * setters each record a dirty bit and request a rebind. executeBindings then reads only the models
 * whose bits are set: the count model supplies the text of productCountTv, and the price model
 * drives the visibility and text of three price views. The click listener is stored without
 * marking anything dirty and is not read during binding.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ComponentProductCardPriceCountViewBindingImpl extends ComponentProductCardPriceCountViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 belong to views with ids but no expressions; slots 1 to 4 and the root at
        // slot 0 come from tags on the bound views.
        sViewsWithIds.put(R.id.product_price_layout, 5);
        sViewsWithIds.put(R.id.product_count_layout, 6);
        sViewsWithIds.put(R.id.minus_btn, 7);
        sViewsWithIds.put(R.id.minus_div, 8);
        sViewsWithIds.put(R.id.plus_div, 9);
        sViewsWithIds.put(R.id.plus_btn, 10);
    }

    public ComponentProductCardPriceCountViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, one for each view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentProductCardPriceCountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the lookup tags on the five tag-located views, tags the root with this binding,
        // then schedules the first full bind.
        this.menuItemActionPrice.setTag(null);
        this.menuItemBasePrice.setTag(null);
        this.menuItemBasePriceAction.setTag(null);
        this.productCountTv.setTag(null);
        this.productPriceCountLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 marks a full invalidation and falls inside both masks that executeBindings
                // uses, 0x9 and 0xa, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work means only this binding's own dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 25, 26 and 8 are routed to setters; any other id returns false and sets
        // nothing.
        if (25 == variableId) {
            setProductCountModel((ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCountModel) variable);
        }
        else if (26 == variableId) {
            setProductPriceModel((ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel) variable);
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
    public void setProductCountModel(@Nullable ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCountModel ProductCountModel) {
        this.mProductCountModel = ProductCountModel;
        synchronized(this) {
            // Bit 0 selects only the count text; the price views are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setProductPriceModel(@Nullable ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel ProductPriceModel) {
        this.mProductPriceModel = ProductPriceModel;
        synchronized(this) {
            // Bit 1 selects only the three price views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stored: no dirty bit, property notification or rebind follows.
        this.mClickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCountModel productCountModel = mProductCountModel;
        ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel productPriceModel = mProductPriceModel;
        java.lang.String countMutableLiveDataValueCountText = null;
        java.lang.Float priceMutableLiveDataValueActionPrice = null;
        boolean priceMutableLiveDataValueActionPriceJavaLangObjectNull = false;
        boolean priceMutableLiveDataValueActionPriceJavaLangObjectNotNull = false;

        // 0x9 is the count bit plus the invalidate bit. Example: after setProductPriceModel alone
        // the flags are 0x2, and 0x2 & 0x9 = 0, so the count text keeps its value while the price
        // block below rebinds.
        if ((dirtyFlags & 0x9L) != 0) {
                if (productCountModel != null) {
                    countMutableLiveDataValueCountText = productCountModel.countText();
                }
        }
        // Both null checks are computed whenever the price block is dirty, even with a null model,
        // which gives a null action price and so the same visibility as a model without one.
        if ((dirtyFlags & 0xaL) != 0) {
            if (productPriceModel != null) {
                priceMutableLiveDataValueActionPrice = productPriceModel.getActionPrice();
            }
            // with an action price the plain base price is hidden, otherwise the action views are
            priceMutableLiveDataValueActionPriceJavaLangObjectNotNull = priceMutableLiveDataValueActionPrice != null;
            priceMutableLiveDataValueActionPriceJavaLangObjectNull = priceMutableLiveDataValueActionPrice == null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Each price view gets its visibility first and then its text from the whole price
            // model, which can be null here.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.menuItemActionPrice, priceMutableLiveDataValueActionPriceJavaLangObjectNull);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindProductListItemActionPriceAdapter(this.menuItemActionPrice, productPriceModel);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.menuItemBasePrice, priceMutableLiveDataValueActionPriceJavaLangObjectNotNull);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindProductListItemBasePriceAdapter(this.menuItemBasePrice, productPriceModel);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.menuItemBasePriceAction, priceMutableLiveDataValueActionPriceJavaLangObjectNull);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindProductListItemBasePriceActionAdapter(this.menuItemBasePriceAction, productPriceModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Receives null text when the count model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCountTv, countMutableLiveDataValueCountText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits are set at construction and replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCountModel
        flag 1 (0x2L): productPriceModel
        flag 3 (0x8L): null
    flag mapping end*/
}
