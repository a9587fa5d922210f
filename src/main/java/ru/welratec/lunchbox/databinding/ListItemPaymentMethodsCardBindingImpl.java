/*
 * Implements the saved-card row. Each of the four setters stores its value, sets its own bit in
 * mDirtyFlags (click 0x1, delete click 0x2, show-delete 0x4, view model 0x8), notifies the
 * property id and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then updates only the views tied to set bits, and 0x10 marks a full rebind that enters every
 * branch. The view model supplies the card type and last four digits to the icon and number
 * adapters, and showDeleteCard drives the gone state of the delete icon.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemPaymentMethodsCardBindingImpl extends ListItemPaymentMethodsCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is found by id; all four slots come from binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ListItemPaymentMethodsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the icon, number and delete icon at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentMethodsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so the root from slot 0
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.cardIcon.setTag(null);
        this.cardNumber.setTag(null);
        this.deleteCard.setTag(null);
        this.paymentMethodCard.setTag(null);
        setRootTag(root);
        // A full rebind gives every view its first values, including null listeners and a gone
        // delete icon when showDeleteCard is unset.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the four setter bits, and every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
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
        // Each id is the one its setter passes to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setDeleteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setShowDeleteCard((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Every setter follows this order: store the value, mark its bit under the lock,
            // notify the property id, then request a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setDeleteClickListener(@Nullable android.view.View.OnClickListener DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setShowDeleteCard(@Nullable java.lang.Boolean ShowDeleteCard) {
        this.mShowDeleteCard = ShowDeleteCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means values set while binding runs schedule another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener deleteClickListener = mDeleteClickListener;
        java.lang.Boolean showDeleteCard = mShowDeleteCard;
        ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsCardItemViewModel viewModel = mViewModel;
        // These defaults apply when the view model is null, so the adapters then get a null card
        // type and null digits.
        boolean hideDeleteCard = false;
        ru.welratec.lunchbox.data.models.enums.CardType viewModelCardType = null;
        java.lang.String viewModelLastFour = null;

        // 0x14 is the show-delete bit or the full-rebind bit. safeUnbox maps null to false, so
        // both null and false give hideDeleteCard true, and only TRUE gives false.
        if ((dirtyFlags & 0x14L) != 0) {
                // read !safeUnbox(showDeleteCard)
                hideDeleteCard = !androidx.databinding.ViewDataBinding.safeUnbox(showDeleteCard);
        }
        // 0x18 is the view-model bit or the full-rebind bit.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardType
                    viewModelCardType = viewModel.getCardType();
                    // read viewModel.lastFour
                    viewModelLastFour = viewModel.getLastFour();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
                    // Both adapters run under the same mask because a new view model may change
                    // the card type and the digits at once.
                    ru.welratec.lunchbox.ui.adapters.bindingadapters.OrderPaymentBindingAdaptersKt.bindCardLogoPaymentMethodsImageAdapter(this.cardIcon, viewModelCardType);
                    ru.welratec.lunchbox.ui.adapters.bindingadapters.OrderPaymentBindingAdaptersKt.bindCardNumberAdapter(this.cardNumber, viewModelLastFour);
        }
        // 0x12 is the delete-listener bit or the full-rebind bit.
        if ((dirtyFlags & 0x12L) != 0) {
                this.deleteCard.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Example: setShowDeleteCard(true) sets 0x4, so 0x4 & 0x14 is nonzero, safeUnbox
                // gives true, and bindIsGone receives false.
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.deleteCard, hideDeleteCard);
        }
        // 0x11 is the row-click bit or the full-rebind bit. The listener is set on the root
        // layout, not on the delete icon.
        if ((dirtyFlags & 0x11L) != 0) {
                this.paymentMethodCard.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can report a
        // change.
        return false;
    }
}
