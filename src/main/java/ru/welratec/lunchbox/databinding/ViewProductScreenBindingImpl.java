/*
 * Binds the product screen layout to a ProductScreenVM, showing the product card data (title,
 * description, image, categories, composition) and toggling the composition panel from a LiveData
 * flag. It also owns the included price/count binding: it passes along the price and count models,
 * the lifecycle owner, invalidation and the pending check, and runs its bindings at the end of
 * every pass. Changes arrive as bits in mDirtyFlags from setViewModel, invalidateAll and the three
 * observed slots in onFieldChange. executeBindings reads and clears those bits under a lock and
 * updates only the groups of views whose masks match.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewProductScreenBindingImpl extends ViewProductScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 12 matches the slot count given to mapBindings; the include belongs to the root view
        // (index 0) and puts its binding into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"component_product_card_price_count_view"}
            , new int[] {8}
            , new int[] {R.layout.component_product_card_price_count_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 11 are views found by id; the lower slots are found through binding tags and
        // are cleared in the private constructor.
        sViewsWithIds.put(R.id.bgView, 9);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.productInfoBottomSheetNSV, 11);
    }

    public ViewProductScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewProductScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: slot 0 compositionInfoFlag, slot 1
        // productPriceCountLayout, slot 2 productCardData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (ru.welratec.lunchbox.databinding.ComponentProductCardPriceCountViewBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.categoriesList.setTag(null);
        this.compositionAction.setTag(null);
        this.compositionLayout.setTag(null);
        this.compositionText.setTag(null);
        this.parentCoordinator.setTag(null);
        this.productDescrTv.setTag(null);
        this.productIv.setTag(null);
        // Links the included binding to this one, so it is treated as part of this binding rather
        // than as a separate one.
        setContainedBinding(this.productPriceCountLayout);
        this.productTitleTv.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view and the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask tested in executeBindings (0x2d, 0x29, 0x2c), so an
                // invalidation refreshes all views.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, because its own views are not covered by this
        // binding's flags.
        productPriceCountLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting in the included layout also counts as pending, even when this
        // binding's own flags are zero.
        if (productPriceCountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted, 34 for the view model and 12 for experiment; anything
        // else returns false.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.product.ProductScreenVM) variable);
        }
        else if (12 == variableId) {
            setExperiment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.product.ProductScreenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x29 and 0x2c, so a new view model re-reads both LiveData
            // objects and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setExperiment(@Nullable java.lang.Boolean Experiment) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mExperiment = Experiment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so the LiveData it observes follows the same
        // lifecycle as this one.
        this.productPriceCountLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number used at registration; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompositionInfoFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProductPriceCountLayout((ru.welratec.lunchbox.databinding.ComponentProductCardPriceCountViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProductCardData((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCardItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompositionInfoFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCompositionInfoFlag, int fieldId) {
        // Each handler marks its bit only for field id 0 and ignores every other id by returning
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductPriceCountLayout(ru.welratec.lunchbox.databinding.ComponentProductCardPriceCountViewBinding ProductPriceCountLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks tested in executeBindings, so a change here
                    // updates none of this binding's own views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductCardData(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCardItemViewModel> ViewModelProductCardData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change arriving during the
        // update sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCompositionInfoFlagGetValue = null;
        java.lang.String viewModelProductCardDataProductWeightUnit = null;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCardItemViewModel> viewModelProductCardData = null;
        java.lang.Float viewModelProductCardDataProductWeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCompositionInfoFlag = null;
        java.lang.String viewModelProductCardDataProductTitle = null;
        java.lang.String viewModelProductCardDataProductDescription = null;
        boolean viewModelProductCardDataHasComposition = false;
        ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel viewModelProductCardDataCatalogProductPriceModel = null;
        java.lang.String viewModelProductCardDataProductImage = null;
        boolean viewModelCompositionInfoFlagGetValueViewModelCompositionInfoFlagGetValue = false;
        ru.welratec.lunchbox.app.product.ProductScreenVM viewModel = mViewModel;
        java.util.List<ru.welratec.lunchbox.data.models.classes.catalog.products.composition.CatalogProductCompositionItemViewModel> viewModelProductCardDataProductComposition = null;
        java.util.List<ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemIconsModel> viewModelProductCardDataCategoriesIcons = null;
        ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCardItemViewModel viewModelProductCardDataGetValue = null;
        ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCountModel viewModelProductCardDataCatalogProductCountModel = null;

        // 0x2d joins 0x29 and 0x2c, so the reads are skipped when only 0x2 or nothing is set.
        if ((dirtyFlags & 0x2dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.compositionInfoFlag
                        viewModelCompositionInfoFlag = viewModel.getCompositionInfoFlag();
                    }
                    // Registered even when the view model is null, so slot 0 observes only the
                    // LiveData returned by the current view model.
                    updateLiveDataRegistration(0, viewModelCompositionInfoFlag);


                    if (viewModelCompositionInfoFlag != null) {
                        // read viewModel.compositionInfoFlag.getValue()
                        viewModelCompositionInfoFlagGetValue = viewModelCompositionInfoFlag.getValue();
                    }


                    // read !(viewModel.compositionInfoFlag.getValue())
                    viewModelCompositionInfoFlagGetValueViewModelCompositionInfoFlagGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompositionInfoFlagGetValue);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productCardData
                        viewModelProductCardData = viewModel.getProductCardData();
                    }
                    // Registered into slot 2, which makes onChangeViewModelProductCardData handle
                    // its updates and set bit 0x4.
                    updateLiveDataRegistration(2, viewModelProductCardData);


                    if (viewModelProductCardData != null) {
                        // read viewModel.productCardData.getValue()
                        viewModelProductCardDataGetValue = viewModelProductCardData.getValue();
                    }


                    // With a null card value every field keeps its default: null references and
                    // hasComposition false.
                    if (viewModelProductCardDataGetValue != null) {
                        // read viewModel.productCardData.getValue().productTitle
                        viewModelProductCardDataProductTitle = viewModelProductCardDataGetValue.getProductTitle();
                        // read viewModel.productCardData.getValue().catalogProductPriceModel
                        viewModelProductCardDataCatalogProductPriceModel = viewModelProductCardDataGetValue.getCatalogProductPriceModel();
                        // read viewModel.productCardData.getValue().productComposition
                        viewModelProductCardDataProductComposition = viewModelProductCardDataGetValue.getProductComposition();
                        // read viewModel.productCardData.getValue().hasComposition()
                        viewModelProductCardDataHasComposition = viewModelProductCardDataGetValue.hasComposition();
                        // read viewModel.productCardData.getValue().categoriesIcons
                        viewModelProductCardDataCategoriesIcons = viewModelProductCardDataGetValue.getCategoriesIcons();
                        // read viewModel.productCardData.getValue().catalogProductCountModel
                        viewModelProductCardDataCatalogProductCountModel = viewModelProductCardDataGetValue.getCatalogProductCountModel();
                        // read viewModel.productCardData.getValue().productWeightUnit
                        viewModelProductCardDataProductWeightUnit = viewModelProductCardDataGetValue.getProductWeightUnit();
                        // read viewModel.productCardData.getValue().productWeight
                        viewModelProductCardDataProductWeight = viewModelProductCardDataGetValue.getProductWeight();
                        // read viewModel.productCardData.getValue().productDescription
                        viewModelProductCardDataProductDescription = viewModelProductCardDataGetValue.getProductDescription();
                        // read viewModel.productCardData.getValue().productImage
                        viewModelProductCardDataProductImage = viewModelProductCardDataGetValue.getProductImage();
                    }
            }
        }

        // Example: a productCardData update sets 0x4; 0x4 & 0x2c is non-zero so the card views are
        // rewritten, while 0x4 & 0x29 is zero so compositionLayout is left alone.
        if ((dirtyFlags & 0x2cL) != 0) {

            ru.welratec.lunchbox.ui.adapters.bindingadapters.CatalogBindingAdaptersKt.bindProductMenuCategoriesAdapter(this.categoriesList, viewModelProductCardDataCategoriesIcons);
            // Receives the inverse of hasComposition, so a missing card value passes true.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.compositionAction, !viewModelProductCardDataHasComposition);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindCardProductCompositionAdapter(this.compositionText, viewModelProductCardDataProductComposition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescrTv, viewModelProductCardDataProductDescription);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindCardProductImageAdapter(this.productIv, viewModelProductCardDataProductImage);
            // These two setters only hand the models to the included binding, which applies them
            // when executeBindingsOn runs at the end.
            this.productPriceCountLayout.setProductCountModel(viewModelProductCardDataCatalogProductCountModel);
            this.productPriceCountLayout.setProductPriceModel(viewModelProductCardDataCatalogProductPriceModel);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt.bindProductNameAdapter(this.productTitleTv, viewModelProductCardDataProductTitle, viewModelProductCardDataProductWeight, viewModelProductCardDataProductWeightUnit);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives true when the flag is false or absent, and false only when the flag holds
            // true.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.compositionLayout, viewModelCompositionInfoFlagGetValueViewModelCompositionInfoFlagGetValue);
        }
        // Runs on every pass whatever the flags, so the included binding applies the models set
        // above and any changes of its own.
        executeBindingsOn(productPriceCountLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.compositionInfoFlag
        flag 1 (0x2L): productPriceCountLayout
        flag 2 (0x4L): viewModel.productCardData
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
