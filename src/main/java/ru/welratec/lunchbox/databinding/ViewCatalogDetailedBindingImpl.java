/*
 * Binds a CatalogDetailedVM to the detailed product layout: title, description, product image with
 * a substrate placeholder, sticker row, composition block, price text and hot-price icon. Four
 * observable sources on the model (product data, product detail data, absent-price text and
 * stickers) are each registered under their own local field id. A change to any of them, or a new
 * model, sets a bit in mDirtyFlags. executeBindings snapshots and clears those bits, rereads only
 * the affected sources and passes the values to the project's binding adapters. With no included
 * layouts, all pending state lives in this binding's own bits.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.BR;
import ru.welratec.lunchbox.R;

public class ViewCatalogDetailedBindingImpl extends ViewCatalogDetailedBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by Android id fill slots 8 to 14. Slots 0 to 7 hold the views that get their
     * tags cleared in the constructor and receive bound values, giving fifteen slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollContainer, 8);
        sViewsWithIds.put(R.id.constrainContainer, 9);
        sViewsWithIds.put(R.id.combos, 10);
        sViewsWithIds.put(R.id.addToCartContainer, 11);
        sViewsWithIds.put(R.id.addToCart, 12);
        sViewsWithIds.put(R.id.ivPriceAnimDetailed, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }

    /**
     * mapBindings returns the fifteen-slot array that the private constructor unpacks by index.
     */
    public ViewCatalogDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewCatalogDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the four observable field ids 0 to 3 in onFieldChange. Slot 0, the root
        // ConstraintLayout, becomes container.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the eight bound views.
        this.composition.setTag(null);
        this.container.setTag(null);
        this.ivHotPrice.setTag(null);
        this.ivProduct.setTag(null);
        this.stickers.setTag(null);
        this.twDescription.setTag(null);
        this.twPriceDetailed.setTag(null);
        this.twTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled before any source changes.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x20, which every mask in executeBindings contains, so the
     * next pass rereads all four sources.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work means exactly a nonzero dirty mask.
     */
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
     * Accepts only variable id 34 and routes it to setViewModel, where a value of another type
     * throws ClassCastException. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.categorydetail.CatalogDetailedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in every source mask, so a new model makes the next pass fetch and register
     * all four sources again.
     */
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.categorydetail.CatalogDetailedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Field ids follow the updateLiveDataRegistration calls in executeBindings: 0 product data, 1
     * detail data, 2 absent-price text, 3 stickers. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductData((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.CategoryModel.ProductModel>) object, fieldId);
            case 1 :
                return onChangeViewModelProductDetailData((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel>) object, fieldId);
            case 2 :
                return onChangeViewModelProductAbsentPriceText((ru.welratec.lunchbox.util.livedata.LiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailedStikers((androidx.lifecycle.MutableLiveData<java.util.List<ru.welratec.lunchbox.data.models.classes.StickerModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts. Fields 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8 in
     * that order, and returning true asks for a rebind.
     */
    private boolean onChangeViewModelProductData(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.CategoryModel.ProductModel> ViewModelProductData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductDetailData(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel> ViewModelProductDetailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductAbsentPriceText(ru.welratec.lunchbox.util.livedata.LiveEvent<java.lang.String> ViewModelProductAbsentPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailedStikers(androidx.lifecycle.MutableLiveData<java.util.List<ru.welratec.lunchbox.data.models.classes.StickerModel>> ViewModelDetailedStikers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so changes that arrive mid-pass queue another
     * pass. The locals start as null, 0 or false, and that is what the views receive when the
     * model or a value is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double viewModelProductDetailDataBasePrice = 0;
        ru.welratec.lunchbox.data.models.classes.CategoryModel.ProductModel.SubstrateModel viewModelProductDataSubstrate = null;
        java.lang.String viewModelProductAbsentPriceTextGetValue = null;
        java.lang.String viewModelProductDataTitle = null;
        java.lang.Double viewModelProductDetailDataActionPrice = null;
        ru.welratec.lunchbox.util.livedata.LiveEvent<java.lang.String> viewModelProductAbsentPriceText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.welratec.lunchbox.data.models.classes.StickerModel>> viewModelDetailedStikers = null;
        java.util.List<ru.welratec.lunchbox.data.models.classes.StickerModel> viewModelDetailedStikersGetValue = null;
        ru.welratec.lunchbox.app.categorydetail.CatalogDetailedVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.CategoryModel.ProductModel> viewModelProductData = null;
        java.util.List<ru.welratec.lunchbox.data.models.classes.ProductDetailModel.CompositionModel> viewModelProductDetailDataComposition = null;
        java.lang.String viewModelProductImage = null;
        ru.welratec.lunchbox.data.models.classes.ProductDetailModel viewModelProductDetailDataGetValue = null;
        java.lang.String viewModelProductSubstrateImage = null;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel> viewModelProductDetailData = null;
        boolean viewModelProductDetailDataPriceIsDefault = false;
        ru.welratec.lunchbox.data.models.classes.CategoryModel.ProductModel viewModelProductDataGetValue = null;
        java.lang.String viewModelProductDescription = null;

        // 0x3f covers the four source bits plus the model bit 0x10 and full-refresh bit 0x20. Each
        // block below tests its own source bit together with 0x30, for example 0x31 for product
        // data.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productData
                        viewModelProductData = viewModel.getProductData();
                    }
                updateLiveDataRegistration(0, viewModelProductData);


                if (viewModelProductData != null) {
                    // read viewModel.productData.getValue()
                    viewModelProductDataGetValue = viewModelProductData.getValue();
                }


                // All four product fields come from one snapshot of the value; a null product
                // leaves the title, description and both images null.
                if (viewModelProductDataGetValue != null) {
                    // read viewModel.productData.value.substrate
                    viewModelProductDataSubstrate = viewModelProductDataGetValue.getSubstrate();
                    // read viewModel.productData.value.description
                    viewModelProductDescription = viewModelProductDataGetValue.getDescription();
                    // read viewModel.productData.value.title
                    viewModelProductDataTitle = viewModelProductDataGetValue.getTitle();
                    // read viewModel.productData.value.image
                    viewModelProductImage = viewModelProductDataGetValue.getImage();
                }


                // A product without a substrate gives a null placeholder image.
                if (viewModelProductDataSubstrate != null) {
                    // read viewModel.productData.value.substrate.image
                    viewModelProductSubstrateImage = viewModelProductDataSubstrate.getImage();
                }
            }
            // Decides the hot-price flag: true when actionPrice is null or below 1.0. The
            // non-short-circuit | still calls safeUnbox on a null price, which yields 0.0 rather
            // than throwing. For example, 150.0 gives false, while 0.5 and null give true.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productDetailData
                        viewModelProductDetailData = viewModel.getProductDetailData();
                    }
                updateLiveDataRegistration(1, viewModelProductDetailData);


                if (viewModelProductDetailData != null) {
                    // read viewModel.productDetailData.getValue()
                    viewModelProductDetailDataGetValue = viewModelProductDetailData.getValue();
                }


                // A null detail value leaves basePrice at 0, actionPrice null and composition
                // null.
                if (viewModelProductDetailDataGetValue != null) {
                    // read viewModel.productDetailData.value.actionPrice
                    viewModelProductDetailDataActionPrice = viewModelProductDetailDataGetValue.getActionPrice();
                    // read viewModel.productDetailData.value.basePrice
                    viewModelProductDetailDataBasePrice = viewModelProductDetailDataGetValue.getBasePrice();
                    // read viewModel.productDetailData.value.composition
                    viewModelProductDetailDataComposition = viewModelProductDetailDataGetValue.getComposition();
                }


                // read viewModel.productDetailData.value.actionPrice == null | safeUnbox(viewModel.productDetailData.value.actionPrice) < 1.0
                viewModelProductDetailDataPriceIsDefault = (viewModelProductDetailDataActionPrice == null) | ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductDetailDataActionPrice)) < (1.0));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productAbsentPriceText
                        viewModelProductAbsentPriceText = viewModel.getProductAbsentPriceText();
                    }
                updateLiveDataRegistration(2, viewModelProductAbsentPriceText);


                // The event's current value is read once per pass, the same way as the LiveData
                // sources.
                if (viewModelProductAbsentPriceText != null) {
                    // read viewModel.productAbsentPriceText.getValue()
                    viewModelProductAbsentPriceTextGetValue = viewModelProductAbsentPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailedStikers
                        viewModelDetailedStikers = viewModel.getDetailedStikers();
                    }
                updateLiveDataRegistration(3, viewModelDetailedStikers);


                if (viewModelDetailedStikers != null) {
                    // read viewModel.detailedStikers.getValue()
                    viewModelDetailedStikersGetValue = viewModelDetailedStikers.getValue();
                }
            }
        }
        // Composition, hot-price icon and price text update together whenever detail data, the
        // model or a full refresh is dirty.
        if ((dirtyFlags & 0x32L) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindCompositionAdapter(this.composition, viewModelProductDetailDataComposition);
            // With no action price, or one below one, the hot-price icon is hidden.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.ivHotPrice, viewModelProductDetailDataPriceIsDefault);
            // basePrice is a primitive, so a missing detail value passes 0.0 together with a null
            // action price.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindBaseAndActionPricesAdapter(this.twPriceDetailed, viewModelProductDetailDataBasePrice, viewModelProductDetailDataActionPrice);
        }
        // Product image, placeholder, description and title all use the product-data mask 0x31.
        if ((dirtyFlags & 0x31L) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindImageAndPlaceholderByGlide(this.ivProduct, viewModelProductImage, viewModelProductSubstrateImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twDescription, viewModelProductDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twTitle, viewModelProductDataTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null list is passed through when the model, its LiveData or the value is null.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindDetailedStickersAdapter(this.stickers, viewModelDetailedStikersGetValue);
        }
        // This runs after bindBaseAndActionPricesAdapter in the same pass. When both masks match,
        // as on a full refresh with 0x20, the absent-price adapter acts on twPriceDetailed last.
        if ((dirtyFlags & 0x34L) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindPriceAbsentAdapter(this.twPriceDetailed, viewModelProductAbsentPriceTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
