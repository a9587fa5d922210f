/*
 * Shows a date heading in the order-history list. Setting an OrderHistoryListDateItemViewModel,
 * directly or through setVariable with id 34, raises dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, reads the model's Joda DateTime and
 * hands it to bindHistoryOrderDateTextAdapter, which writes the inner TextView. The root
 * RelativeLayout is tagged but never written to.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.joda.time.DateTime;

import ru.welratec.lunchbox.data.models.classes.order.history.OrderHistoryListDateItemViewModel;
import ru.welratec.lunchbox.ui.adapters.bindingadapters.OrderHistoryBindingAdaptersKt;

public class ListItemHistoryOrderDateBindingImpl extends ListItemHistoryOrderDateBinding {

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
    private final TextView mboundView1;

    public ListItemHistoryOrderDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 2-slot array: slot 0 is the root RelativeLayout and slot 1 the TextView that
        // shows the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryOrderDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        this.historyOrderTime.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass call the date adapter even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means all inputs are invalid; the 0x3 mask in executeBindings treats it the
                // same as a new model.
                mDirtyFlags = 0x2L;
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
        // Only id 34 is accepted, as the model; any other id returns false.
        if (34 == variableId) {
            setViewModel((OrderHistoryListDateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderHistoryListDateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setViewModel call during this pass raises
            // a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DateTime viewModelDate = null;
        OrderHistoryListDateItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the date stays null, and the adapter below still receives that
                // null.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit of 0x3, so both a new model and invalidateAll refresh the text.
            OrderHistoryBindingAdaptersKt.bindHistoryOrderDateTextAdapter(this.mboundView1, viewModelDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
