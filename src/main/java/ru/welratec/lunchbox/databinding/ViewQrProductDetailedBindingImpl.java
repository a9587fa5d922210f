/*
 * Binds a QR product detail screen to its view model by watching five LiveData values and copying
 * their contents into the views. Each LiveData change, view model swap or full invalidation sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of those bits
 * and clears them. For each group whose bits are set, it re-reads the values, re-registers the
 * observers, and applies the results through the project's binding adapters. All reads finish
 * before any view is touched. The bit layout is listed in the mapping comment at the end of the
 * class.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

/**
 * The view fields and mViewModel belong to the parent class; this class supplies the change
 * tracking and the code that writes to the views.
 */
public class ViewQrProductDetailedBindingImpl extends ViewQrProductDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id are placed in slots 9 to 15 of the bindings array that
        // mapBindings fills, next to the slots for the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.nestedScrollContainer, 11);
        sViewsWithIds.put(R.id.constrainContainer, 12);
        sViewsWithIds.put(R.id.addToCartContainer, 13);
        sViewsWithIds.put(R.id.addToCart, 14);
        sViewsWithIds.put(R.id.ivPriceAnimDetailed, 15);
    }

    /**
     * Bits 0 to 4 stand for the five observed LiveData values, bit 5 for the view model and bit 6
     * for a full invalidation; every read and write is done under synchronized(this). The
     * constructor's call to invalidateAll replaces the all-ones starting value with 64.
     */
    private long mDirtyFlags = -1L;

    public ViewQrProductDetailedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one more than the highest slot used (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewQrProductDetailedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 is the number of observed local fields, which are the slots 0 to 4 that
        // executeBindings passes to updateLiveDataRegistration.
        super(bindingComponent, root, 5, (android.widget.Button) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.ImageView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[1], (androidx.core.widget.NestedScrollView) bindings[11], (android.widget.ProgressBar) bindings[6], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.TextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);

        // Clears the tags that mapBindings used to find these views, so those tags are not read
        // again later.
        this.composition.setTag(null);
        this.container.setTag(null);
        this.ivHotPrice.setTag(null);
        this.ivProduct.setTag(null);
        this.progressBar.setTag(null);
        this.stickers.setTag(null);
        this.twDescription.setTag(null);
        this.twPriceDetailed.setTag(null);
        this.twTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass of executeBindings fills every view and
        // registers every observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which is part of each section mask (0x61, 0x62, 0x64, 0x68, 0x70), so
            // the next pass re-reads and re-applies all five groups.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor sets bit 6.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell it was not handled.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.qrproductdetailed.QrProductDetailedVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.welratec.lunchbox.app.qrproductdetailed.QrProductDetailedVM ViewModel) {
        // Bit 0x20 is also part of every section mask, so a new view model causes all five
        // LiveData values to be re-read and their registrations moved to the new model's objects.
        // notifyPropertyChanged(34) then tells listeners that the bindable property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot number used in updateLiveDataRegistration, so slot 0 is
        // productData, slot 1 is productDetailData, and so on; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductData((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel>) object, fieldId);
            case 1 :
                return onChangeViewModelProductDetailData((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailedStickers((androidx.lifecycle.MutableLiveData<java.util.List<ru.welratec.lunchbox.data.models.classes.StickerModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelProductAbsentPriceText((ru.welratec.lunchbox.util.livedata.LiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProductData(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel> ViewModelProductData, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only that case sets the matching bit
        // and returns true, while any other fieldId is ignored. The four handlers below follow the
        // same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductDetailData(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel> ViewModelProductDetailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailedStickers(androidx.lifecycle.MutableLiveData<java.util.List<ru.welratec.lunchbox.data.models.classes.StickerModel>> ViewModelDetailedStickers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductAbsentPriceText(ru.welratec.lunchbox.util.livedata.LiveEvent<java.lang.String> ViewModelProductAbsentPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductSubstrateImage = null;
        ru.welratec.lunchbox.data.models.classes.ProductDetailModel.SubstrateModel viewModelProductSubstrate = null;
        ru.welratec.lunchbox.app.qrproductdetailed.QrProductDetailedVM viewModel = mViewModel;
        java.util.List<ru.welratec.lunchbox.data.models.classes.StickerModel> viewModelDetailedStickers = null;
        java.lang.String viewModelProductImage = null;
        ru.welratec.lunchbox.data.models.classes.ProductDetailModel viewModelProductDataGetValue = null;
        ru.welratec.lunchbox.data.models.classes.ProductDetailModel viewModelProductDetailDataGetValue = null;
        java.lang.Double viewModelProductDetailDataGetValueActionPrice = null;
        boolean isGone = false;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel> viewModelProductData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelProductAbsentPriceTextGetValue = null;
        boolean isNotLoading = false;
        java.util.List<ru.welratec.lunchbox.data.models.classes.ProductDetailModel.CompositionModel> viewModelProductDetailDataGetValueComposition = null;
        java.lang.String viewModelProductTitle = null;
        double viewModelProductDetailDataGetValueBasePrice = 0;
        ru.welratec.lunchbox.util.livedata.LiveEvent<java.lang.String> viewModelProductAbsentPriceText = null;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel> viewModelProductDetailData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.welratec.lunchbox.data.models.classes.StickerModel>> viewModelDetailedStickers1 = null;
        java.lang.String viewModelProductDataGetValueDescription = null;

        // 0x7f covers all seven bits. The apply blocks below test subsets of these same bits, so
        // when none are set no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: productData posts a new value, which sets 0x1. This block and the image,
            // title and description block run, while the price, loader and sticker groups are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productData
                    viewModelProductData = viewModel.getProductData();
                }
                // Registers slot 0 again on every pass, even with null, so that observation
                // follows whichever LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelProductData);


                if (viewModelProductData != null) {
                    // read viewModel.productData.getValue()
                    viewModelProductDataGetValue = viewModelProductData.getValue();
                }

                // When the value is null, the title, description and image strings stay null and
                // are handed to the views as null.
                if (viewModelProductDataGetValue != null) {
                    // read viewModel.productData.getValue().substrate
                    viewModelProductSubstrate = viewModelProductDataGetValue.getSubstrate();
                    // read viewModel.productData.getValue().description
                    viewModelProductDataGetValueDescription = viewModelProductDataGetValue.getDescription();
                    // read viewModel.productData.getValue().title
                    viewModelProductTitle = viewModelProductDataGetValue.getTitle();
                    // read viewModel.productData.getValue().image
                    viewModelProductImage = viewModelProductDataGetValue.getImage();
                }

                if (viewModelProductSubstrate != null) {
                    // read viewModel.productData.getValue().substrate.image
                    viewModelProductSubstrateImage = viewModelProductSubstrate.getImage();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productDetailData
                    viewModelProductDetailData = viewModel.getProductDetailData();
                }
                // Registers slot 1 on the detail LiveData, which is separate from productData even
                // though both hold a ProductDetailModel.
                updateLiveDataRegistration(1, viewModelProductDetailData);


                if (viewModelProductDetailData != null) {
                    // read viewModel.productDetailData.getValue()
                    viewModelProductDetailDataGetValue = viewModelProductDetailData.getValue();
                }

                // When the detail value is null, basePrice stays 0 and actionPrice stays null.
                // isGone is then true when actionPrice is null or below 1.0: null gives true, 0.5
                // gives true, and 120.0 gives false.
                if (viewModelProductDetailDataGetValue != null) {
                    // read viewModel.productDetailData.getValue().actionPrice
                    viewModelProductDetailDataGetValueActionPrice = viewModelProductDetailDataGetValue.getActionPrice();
                    // read viewModel.productDetailData.getValue().basePrice
                    viewModelProductDetailDataGetValueBasePrice = viewModelProductDetailDataGetValue.getBasePrice();
                    // read viewModel.productDetailData.getValue().composition
                    viewModelProductDetailDataGetValueComposition = viewModelProductDetailDataGetValue.getComposition();
                }

                // read actionPrice == null | safeUnbox(actionPrice) < 1.0
                isGone = viewModelProductDetailDataGetValueActionPrice == null | ViewDataBinding.safeUnbox(viewModelProductDetailDataGetValueActionPrice) < 1.0;
            }

            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value makes isNotLoading true.
                updateLiveDataRegistration(2, viewModelIsLoading);

                // read !safeUnbox(viewModel.isLoading.getValue())
                isNotLoading = !ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }

            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailedStickers
                    viewModelDetailedStickers1 = viewModel.getDetailedStickers();
                }
                // The list value is read directly from the LiveData; with no view model it stays
                // null and null is passed to the stickers adapter.
                updateLiveDataRegistration(3, viewModelDetailedStickers1);

                // read viewModel.detailedStickers.getValue()
                viewModelDetailedStickers = viewModelDetailedStickers1 != null ? viewModelDetailedStickers1.getValue() : null;
            }

            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productAbsentPriceText
                    viewModelProductAbsentPriceText = viewModel.getProductAbsentPriceText();
                }
                // Slot 4 observes a LiveEvent, which is read through getValue like the other
                // values.
                updateLiveDataRegistration(4, viewModelProductAbsentPriceText);


                if (viewModelProductAbsentPriceText != null) {
                    // read viewModel.productAbsentPriceText.getValue()
                    viewModelProductAbsentPriceTextGetValue = viewModelProductAbsentPriceText.getValue();
                }
            }
        }
        // Both this block and the 0x70 block write to twPriceDetailed. When both are dirty, for
        // example after invalidateAll or setViewModel, bindPriceAbsentAdapter runs second.
        if ((dirtyFlags & 0x62L) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindCompositionAdapter(this.composition, viewModelProductDetailDataGetValueComposition);
            // The hot price view receives the isGone value computed from actionPrice above.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.ivHotPrice, isGone);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindBaseAndActionPricesAdapter2(this.twPriceDetailed, viewModelProductDetailDataGetValueBasePrice, viewModelProductDetailDataGetValueActionPrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the product image together with the substrate image, and both may be null.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindImageAndPlaceholderByGlide(this.ivProduct, viewModelProductImage, viewModelProductSubstrateImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twDescription, viewModelProductDataGetValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twTitle, viewModelProductTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The progress bar receives isNotLoading, so it is flagged gone whenever loading is
            // false or null.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.progressBar, isNotLoading);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs only when bit 0x8, 0x20 or 0x40 is set.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindDetailedStickersAdapter(this.stickers, viewModelDetailedStickers);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes the event's current value, which may be null when no view model is set.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindPriceAbsentAdapter(this.twPriceDetailed, viewModelProductAbsentPriceTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.productData
        flag 1 (0x2L): viewModel.productDetailData
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.detailedStickers
        flag 4 (0x10L): viewModel.productAbsentPriceText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
