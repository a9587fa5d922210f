/*
 * Populates the promo action screen from a PromoActionScreenVM by observing its promoActionItem
 * LiveData. setViewModel sets a bit and schedules a rebind. executeBindings then re-registers the
 * LiveData observer at local slot 0 and uses the current item to set the title and description,
 * load the image, choose the image background from the item's position, and enable the catalog
 * button only while an item is present. A later LiveData value comes back through onFieldChange,
 * which sets flag 0 and triggers another pass.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewPromoActionScreenBindingImpl extends ViewPromoActionScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slots 5 to 8 are found by view id; slots 0 to 4 are the
        // tagged root, image, title, description and button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.productInfoBottomSheetNSV, 7);
        sViewsWithIds.put(R.id.productPriceCountLayout, 8);
    }

    public ViewPromoActionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from root, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPromoActionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field: the promoActionItem LiveData at id 0, matching
        // onFieldChange. Slot 0, the root, is passed as parentCoordinator.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on these five views were markers for mapBindings, so they are cleared once the
        // views are captured.
        this.actionIv.setTag(null);
        this.parentCoordinator.setTag(null);
        this.promoActionCatalogBtn.setTag(null);
        this.promoActionDescr.setTag(null);
        this.promoActionTitle.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the first rebind is scheduled.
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
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.promoaction.card.PromoActionScreenVM) variable);
        }
        else if (12 == variableId) {
            setExperiment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2), notifies listeners of property 34 and schedules a rebind. The observer on
     * the new model's LiveData is attached only in executeBindings.
     */
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.promoaction.card.PromoActionScreenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setExperiment(@Nullable java.lang.Boolean Experiment) {
        this.mExperiment = Experiment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromoActionItem((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 0 (0x1), which is inside the 0xb mask, so each new item value refreshes
     * all bound views.
     */
    private boolean onChangeViewModelPromoActionItem(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel> ViewModelPromoActionItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPromoActionItemTitle = null;
        java.lang.String viewModelPromoActionItemDescription = null;
        boolean viewModelPromoActionItemNotNull = false;
        java.lang.Integer viewModelPromoActionItemPosition = null;
        java.lang.String viewModelPromoActionItemImageUrl = null;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel> viewModelPromoActionItem = null;
        ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel viewModelPromoActionItemGetValue = null;
        ru.welratec.lunchbox.app.promoaction.card.PromoActionScreenVM viewModel = mViewModel;
        int viewModelPromoActionItemPositionUnboxed = 0;

        // 0xb covers flags 0, 1 and 3 (item LiveData, viewModel, full invalidate). For example,
        // dirtyFlags 0x1 gives 0x1 & 0xb = 0x1, so the block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.promoActionItem
                    viewModelPromoActionItem = viewModel.getPromoActionItem();
                }
                // This runs even when the LiveData is null, so the observer left at slot 0 by a
                // previous model is dropped.
                updateLiveDataRegistration(0, viewModelPromoActionItem);


                if (viewModelPromoActionItem != null) {
                    // read viewModel.promoActionItem.getValue()
                    viewModelPromoActionItemGetValue = viewModelPromoActionItem.getValue();
                }


                // If there is no model, no LiveData or no current value, every item field stays
                // null.
                if (viewModelPromoActionItemGetValue != null) {
                    // read viewModel.promoActionItem.getValue().title
                    viewModelPromoActionItemTitle = viewModelPromoActionItemGetValue.getTitle();
                    // read viewModel.promoActionItem.getValue().description
                    viewModelPromoActionItemDescription = viewModelPromoActionItemGetValue.getDescription();
                    // read viewModel.promoActionItem.getValue().position
                    viewModelPromoActionItemPosition = viewModelPromoActionItemGetValue.getPosition();
                    // read viewModel.promoActionItem.getValue().imageUrl
                    viewModelPromoActionItemImageUrl = viewModelPromoActionItemGetValue.getImageUrl();
                }


                // read (viewModel.promoActionItem.getValue()) != null
                viewModelPromoActionItemNotNull = (viewModelPromoActionItemGetValue) != (null);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.promoActionItem.getValue().position)
            viewModelPromoActionItemPositionUnboxed = ViewDataBinding.safeUnbox(viewModelPromoActionItemPosition);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both adapters write to the same actionIv: the first handles the image URL, the
            // second the background chosen by position. With no item they receive null and 0.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.PromoActionsBindingAdaptersKt.bindPromoActionImageAdapter(this.actionIv, viewModelPromoActionItemImageUrl);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.PromoActionsBindingAdaptersKt.bindPromoActionScreenImageBgAdapter(this.actionIv, viewModelPromoActionItemPositionUnboxed);
            // The button stays disabled until the LiveData holds an item.
            this.promoActionCatalogBtn.setEnabled(viewModelPromoActionItemNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoActionDescr, viewModelPromoActionItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoActionTitle, viewModelPromoActionItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promoActionItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): experiment
        flag 3 (0x8L): null
    flag mapping end*/
}
