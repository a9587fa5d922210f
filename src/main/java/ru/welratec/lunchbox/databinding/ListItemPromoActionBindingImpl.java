/*
 * Fills a promo action row from a PromoActionItemViewModel: description and title text, an image
 * loaded from a URL, and a root background chosen from the item position. A click listener is also
 * set on the root. Setting the model raises bit 0x1, setting the listener raises 0x2, and
 * invalidateAll replaces the bits with 0x4. executeBindings takes the pending bits under the lock
 * and rebinds only the matching group of views.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemPromoActionBindingImpl extends ListItemPromoActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPromoActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: index 0 is the root ConstraintLayout, 1 the image, 2 the
        // title and 3 the description. The constructor's cast order follows these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPromoActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so only the two setters can trigger
        // a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actionDescr.setTag(null);
        this.actionIv.setTag(null);
        this.actionTitle.setTag(null);
        // The root is kept privately because the abstract binding exposes only the three child
        // views, yet the root still needs the click listener and the background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, then invalidateAll narrows the bits to 0x4, which
        // still rebinds every view on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is chosen because it matches both masks used later, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // Id 27 maps to the view model and id 8 to the listener. Any other id returns false and
        // changes nothing.
        if (27 == variableId) {
            setPromoActionItemVM((ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoActionItemVM(@Nullable ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel PromoActionItemVM) {
        this.mPromoActionItemVM = PromoActionItemVM;
        synchronized(this) {
            // Bit 0x1 for the model is tested through mask 0x5, which also includes the
            // full-invalidate bit 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 for the listener is tested through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset in one locked step, so a setter called during this pass
        // still triggers the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // promoActionItemVM
        ru.welratec.lunchbox.data.models.classes.restaurant.actions.PromoActionItemViewModel promoActionItemVM = mPromoActionItemVM;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // promoActionItemVM.title
        java.lang.String promoActionItemVMTitle = null;
        // promoActionItemVM.imageUrl
        java.lang.String promoActionItemVMImageUrl = null;
        // promoActionItemVM.position
        java.lang.Integer promoActionItemVMPosition = null;
        // promoActionItemVM.description
        java.lang.String promoActionItemVMDescription = null;

        // This stays 0 unless the model bits are dirty, and it also stays 0 when the model or its
        // position is null, because safeUnbox turns null into 0.
        int promoActionItemVMPositionInt_0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, every text and the URL stay null and the position becomes 0,
                // so the views are cleared rather than left showing old data.
                if (promoActionItemVM != null) {
                    // read promoActionItemVM.title
                    promoActionItemVMTitle = promoActionItemVM.getTitle();
                    // read promoActionItemVM.imageUrl
                    promoActionItemVMImageUrl = promoActionItemVM.getImageUrl();
                    // read promoActionItemVM.position
                    promoActionItemVMPosition = promoActionItemVM.getPosition();
                    // read promoActionItemVM.description
                    promoActionItemVMDescription = promoActionItemVM.getDescription();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(promoActionItemVM.position)
                promoActionItemVMPositionInt_0 = androidx.databinding.ViewDataBinding.safeUnbox(promoActionItemVMPosition);
        }
        // Example: after setPromoActionItemVM only, dirtyFlags is 0x1, so 0x1 & 0x5 refreshes the
        // text, image and background, while 0x1 & 0x6 is 0 and the listener is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionDescr, promoActionItemVMDescription);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.PromoActionsBindingAdaptersKt.bindPromoActionsListImageAdapter(this.actionIv, promoActionItemVMImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTitle, promoActionItemVMTitle);
            // The background adapter receives the unboxed position, so a missing position is
            // treated as position 0.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.PromoActionsBindingAdaptersKt.bindPromoActionBgAdapter(this.mboundView0, promoActionItemVMPositionInt_0);
        }
        // The listener is rebound when bit 0x2 or the full-invalidate bit 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
