/*
 * Implements the Google Pay row. setClickListener sets bit 0x1, setViewModel sets 0x2, and
 * invalidateAll sets the full-rebind bit 0x4. Each setter notifies its property id and requests a
 * rebind. executeBindings takes and clears the bits under the lock, sets the root's click
 * listener, and feeds the inverse of the view model's selected flag to bindIsGone for the unnamed
 * image at slot 1. The icon and number views are mapped but receive no values here.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ListItemPaymentMethodsGooglePayBindingImpl extends ListItemPaymentMethodsGooglePayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The icon and number are found by id into slots 2 and 3, while slot 1, the image without
        // an id field, comes from its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_icon, 2);
        sViewsWithIds.put(R.id.card_number, 3);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPaymentMethodsGooglePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, tagged image, icon and number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentMethodsGooglePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is icon, number, root, so slot 0 goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Kept only in this class because the base type has no field for it, and it is the one
        // view the selected state drives.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentMethodGooglePay.setTag(null);
        setRootTag(root);
        // The first pass runs both branches, giving the image its gone state and the root its
        // listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is above both setter bits, and each mask in executeBindings includes it.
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
        // Each id matches its setter's notifyPropertyChanged call. Other ids return false, and a
        // wrong type throws ClassCastException.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsGooglePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // OR'ed under the lock that executeBindings uses to read and clear, so no update is lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsGooglePayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets a setter called during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ru.welratec.lunchbox.data.models.classes.cards.paymentmethods.PaymentMethodsGooglePayViewModel viewModel = mViewModel;
        boolean viewModelIsSelectedInvViewModelIsSelected = false;
        // With a null view model this stays false, so the inverse below is true.
        boolean viewModelIsSelected = false;

        // 0x6 is the view-model bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedFlag
                    viewModelIsSelected = viewModel.getSelectedFlag();
                }


                // Example: selectedFlag true gives false here, and bindIsGone receives false;
                // selectedFlag false or a null view model gives true.
                viewModelIsSelectedInvViewModelIsSelected = !viewModelIsSelected;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.mboundView1, viewModelIsSelectedInvViewModelIsSelected);
        }
        // 0x5 is the click bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
                this.paymentMethodGooglePay.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and no change is ever handled.
        return false;
    }
}
