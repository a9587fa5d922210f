/*
 * Binds the combo detail page card to ComboDetailedPageVM: the combo's title, description and
 * image come from one LiveData, and its composition and prices from another. setViewModel and each
 * LiveData change set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock, rereads only the LiveData whose bits are set, re-registers the
 * observers and pushes the values to the views through binding adapters. Bit 0x1 is a detail data
 * change, 0x2 a combo data change, 0x4 a new view model and 0x8 a full invalidate.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.ProductDetailModel;

public class ViewComboDetailedPageBindingImpl extends ViewComboDetailedPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The four entries here are views found by ID, while slots
        // 0 to 6 are mapped without IDs and have their tags cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addToCartContainer, 7);
        sViewsWithIds.put(R.id.addToCart, 8);
        sViewsWithIds.put(R.id.ivPriceAnimComboDetailed, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    /**
     * Root CardView, kept only so its tag can be cleared; no binding writes to it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewComboDetailedPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewComboDetailedPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for comboDetailData and 1 for comboData, matching onFieldChange
        // and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the tags of the views in slots 0 to 6, the ones not listed in sViewsWithIds.
        this.composition.setTag(null);
        this.ivCombo.setTag(null);
        this.ivHotPrice.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.twDescription.setTag(null);
        this.twPriceComboDetailed.setTag(null);
        this.twTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks 0xd and 0xe, so a full invalidate refreshes every bound
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.combodetailedpage.ComboDetailedPageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.combodetailedpage.ComboDetailedPageVM ViewModel) {
        // Bit 0x4 is also inside both masks, so a new model, or null, rereads both LiveData fields
        // and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners of property 34 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked cast relies on slot 0 being registered only with comboDetailData
                // in executeBindings; slot 1 likewise holds only comboData.
                return onChangeViewModelComboDetailData((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel>) object, fieldId);
            case 1:
                return onChangeViewModelComboData((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel.RelativeModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the base class schedule a rebind. Any fieldId other than 0 is ignored
     * and returns false.
     */
    private boolean onChangeViewModelComboDetailData(MutableLiveData<ProductDetailModel> ViewModelComboDetailData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works like the detail handler but sets 0x2, so only the image, title and description views
     * are refreshed.
     */
    private boolean onChangeViewModelComboData(MutableLiveData<ProductDetailModel.RelativeModel> ViewModelComboData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the model is read, so a change that arrives during the
            // rebind sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults stand when the model, the LiveData or its value is null: base price 0.0,
        // and null strings, list and action price.
        double viewModelComboDetailDataBasePrice = 0.0;
        java.lang.String viewModelComboDataTitle = null;
        ru.welratec.lunchbox.app.combodetailedpage.ComboDetailedPageVM viewModel = mViewModel;
        java.lang.Double viewModelComboDetailDataActionPriceJavaLangDouble = null;
        java.util.List<ru.welratec.lunchbox.data.models.classes.ProductDetailModel.CompositionModel> viewModelComboDetailDataComposition = null;
        java.lang.String viewModelComboDataImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelComboDetailDataActionPrice10 = false;
        java.lang.String viewModelComboDataDescription = null;
        boolean viewModelComboDetailDataActionPriceNull = false;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel> viewModelComboDetailData = null;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.ProductDetailModel.RelativeModel> viewModelComboData = null;
        ru.welratec.lunchbox.data.models.classes.ProductDetailModel viewModelComboDetailDataValue = null;
        ru.welratec.lunchbox.data.models.classes.ProductDetailModel.RelativeModel viewModelComboDataValue = null;

        // 0xf is the union of all four bits, and both inner masks are subsets of it.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example, if only comboData changed, the flags are 0x2
            // and 0x2 & 0xd is 0, so this block and the price and composition adapters below are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comboDetailData
                        viewModelComboDetailData = viewModel.getComboDetailData();
                    }
                    // The call is made even when the LiveData is null, which drops the earlier
                    // observer in slot 0. A different LiveData replaces the old one. LiveData is
                    // observed only while a lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelComboDetailData);


                    if (viewModelComboDetailData != null) {
                        // read viewModel.comboDetailData.getValue()
                        viewModelComboDetailDataValue = viewModelComboDetailData.getValue();
                    }


                    // When the value is null, the action price stays null, so the gone flag
                    // computed next is true. Traced: actionPrice null gives true | (0.0 < 1.0) =
                    // true; 0.5 gives false | true = true; 120.0 gives false | false = false.
                    if (viewModelComboDetailDataValue != null) {
                        // read viewModel.comboDetailData.getValue().composition
                        viewModelComboDetailDataComposition = viewModelComboDetailDataValue.getComposition();
                        // read viewModel.comboDetailData.getValue().basePrice
                        viewModelComboDetailDataBasePrice = viewModelComboDetailDataValue.getBasePrice();
                        // read viewModel.comboDetailData.getValue().actionPrice
                        viewModelComboDetailDataActionPriceJavaLangDouble = viewModelComboDetailDataValue.getActionPrice();
                    }


                    // read (viewModel.comboDetailData.getValue().actionPrice) == (null)
                    viewModelComboDetailDataActionPriceNull = (viewModelComboDetailDataActionPriceJavaLangDouble) == (null);
                    // read ((actionPrice) == (null)) | ((actionPrice) < (1.0))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelComboDetailDataActionPrice10 = viewModelComboDetailDataActionPriceNull
                            | (ViewDataBinding.safeUnbox(viewModelComboDetailDataActionPriceJavaLangDouble) < 1.0);
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, a detail change alone gives 0x1 and 0x1 & 0xe
            // is 0, so the combo data is not reread.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comboData
                        viewModelComboData = viewModel.getComboData();
                    }
                    // Registers comboData in slot 1, the slot that onFieldChange maps to
                    // onChangeViewModelComboData.
                    updateLiveDataRegistration(1, viewModelComboData);


                    if (viewModelComboData != null) {
                        // read viewModel.comboData.getValue()
                        viewModelComboDataValue = viewModelComboData.getValue();
                    }


                    // When the value is null, all three strings stay null and are still passed to
                    // the adapters below.
                    if (viewModelComboDataValue != null) {
                        // read viewModel.comboData.getValue().title
                        viewModelComboDataTitle = viewModelComboDataValue.getTitle();
                        // read viewModel.comboData.getValue().description
                        viewModelComboDataDescription = viewModelComboDataValue.getDescription();
                        // read viewModel.comboData.getValue().image
                        viewModelComboDataImage = viewModelComboDataValue.getImage();
                    }
            }
        }
        // Uses the same mask as the read block, so the adapters run only when their inputs were
        // just recomputed; otherwise they would receive the default values.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindCompositionAdapter(this.composition, viewModelComboDetailDataComposition);
            // The hot-price icon is passed true, for gone, when there is no action price or it is below one.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.ivHotPrice, androidxDatabindingViewDataBindingSafeUnboxViewModelComboDetailDataActionPrice10);
            // The base price is passed as a primitive and the action price as a Double that may be
            // null.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindBaseAndActionPricesAdapter(this.twPriceComboDetailed, viewModelComboDetailDataBasePrice, viewModelComboDetailDataActionPriceJavaLangDouble);
        }
        // Mask 0xe again, matching the block that read the image, title and description.
        if ((dirtyFlags & 0xeL) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindPImageAdapter(this.ivCombo, viewModelComboDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twDescription, viewModelComboDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twTitle, viewModelComboDataTitle);
        }
    }

}
