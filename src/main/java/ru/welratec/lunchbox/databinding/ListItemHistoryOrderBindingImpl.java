/*
 * Drives the order-history row with one dirty bit per input: 0x1 for the row click listener, 0x2
 * for the order item and 0x4 for the reorder listener, plus 0x8 for a full invalidate. Setters and
 * setVariable raise the matching bit and request a rebind. executeBindings then takes and clears
 * the flags under the lock and updates only the views whose inputs changed: the root's click
 * listener, the price and formatted title from the order item, and the reorder button's listener.
 * The views come from a 4-slot array filled when the row is built.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListOrderItemViewModel;
import ru.welratec.lunchbox.ui.adapters.bindingadapters.OrderPaymentBindingAdaptersKt;

public class ListItemHistoryOrderBindingImpl extends ListItemHistoryOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 for the root ConstraintLayout, 1 for the title, 2 for the price and 3 for
        // the reorder button; the super constructor takes price before title, hence the order of
        // the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderItemPrice.setTag(null);
        this.orderItemTitle.setTag(null);
        this.reorderBtn.setTag(null);
        setRootTag(root);
        // Starting dirty fills every view on the first pass, including a title formatted with a
        // null id if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xa and 0xc), so one
                // invalidate refreshes all three view groups.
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
        // Ids 8, 18 and 29 select the row listener, the order item and the reorder listener; an
        // unknown id returns false and changes nothing.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setOrderItemVM((OrderHistoryListOrderItemViewModel) variable);
        }
        else if (29 == variableId) {
            setReorderClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 only meets the 0x9 mask, so a new row listener rewires the root without
            // touching the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOrderItemVM(@Nullable OrderHistoryListOrderItemViewModel OrderItemVM) {
        this.mOrderItemVM = OrderItemVM;
        synchronized(this) {
            // Bit 0x2 meets only the 0xa mask, so a new item redraws price and title but leaves
            // both listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setReorderClickListener(@Nullable View.OnClickListener ReorderClickListener) {
        this.mReorderClickListener = ReorderClickListener;
        synchronized(this) {
            // Bit 0x4 meets only the 0xc mask, which resets the reorder button's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps changes made during this pass; they raise
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;
        OrderHistoryListOrderItemViewModel orderItemVM = mOrderItemVM;
        Float orderItemVMTotalSum = null;
        Number orderItemVMId = null;
        String orderItemTitleText = null;
        // Mask 0xa is the item bit 0x2 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (orderItemVM != null) {
                    // read orderItemVM.totalSum and orderItemVM.id
                    orderItemVMTotalSum = orderItemVM.getTotalSum();
                    orderItemVMId = orderItemVM.getId();
                }
                // The title is formatted even when the item is null, in which case null is passed
                // as the format argument.
                orderItemTitleText = this.orderItemTitle.getResources().getString(R.string.history_order_title_format, orderItemVMId);
        }
        // Each listener is copied to a local once, so the views get one consistent value in this
        // pass even if a setter runs meanwhile.
        View.OnClickListener reorderClickListener = mReorderClickListener;

        // For example, setClickListener alone leaves dirtyFlags at 0x1: 0x1 & 0x9 is non-zero
        // while 0x1 & 0xa and 0x1 & 0xc are zero, so only the root listener is reset.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The price text is left to bindOrderPaymentPricePriceAdapter, which gets the total
            // sum, or null when no item is set.
            OrderPaymentBindingAdaptersKt.bindOrderPaymentPricePriceAdapter(this.orderItemPrice, orderItemVMTotalSum);
            TextViewBindingAdapter.setText(this.orderItemTitle, orderItemTitleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.reorderBtn.setOnClickListener(reorderClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observable fields, so nothing calls for a rebind
        // through this path.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
