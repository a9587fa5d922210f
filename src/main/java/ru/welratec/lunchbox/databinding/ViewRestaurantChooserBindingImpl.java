/*
 * Links the restaurant chooser layout to its binding without observing any data: the title and
 * address list are located once, and the view model is only stored. invalidateAll sets one dirty
 * bit and requests a rebind. executeBindings simply clears that bit, so no view is ever written
 * from the model.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewRestaurantChooserBindingImpl extends ViewRestaurantChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The title and the address list are found by id and placed in slots 1 and 2; slot 0 holds
        // the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.addresses, 2);
    }

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces that with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ViewRestaurantChooserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewRestaurantChooserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit used, so hasPendingBindings stays true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.restaurantchooser.RestaurantChooserVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model, without setting a dirty bit, notifying listeners or requesting a
     * rebind.
     */
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.restaurantchooser.RestaurantChooserVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no field is ever registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since no view in this layout has a bound expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
