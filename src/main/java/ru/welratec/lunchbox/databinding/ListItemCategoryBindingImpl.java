/*
 * Binds list_item_category's root LinearLayout and its one TextView to a click listener and a
 * CategoryItem. Each setter stores its value, sets one bit in mDirtyFlags, notifies property
 * callbacks and requests a rebind. executeBindings later takes the bits and updates only the views
 * whose inputs changed. invalidateAll sets bit 0x4, which is part of every mask in
 * executeBindings, so the first pass after construction writes both views.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ListItemCategoryBindingImpl extends ListItemCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 slots; there are no includes and no id-only views, so slot 0
        // holds the LinearLayout and slot 1 the TextView, as the private constructor's casts
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both views reflect the initial null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 7 and 8 are the BR ids of categoryItemVM and clickListener. Any other id sets
        // nothing and returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (7 == variableId) {
            setCategoryItemVM((ru.welratec.lunchbox.data.models.classes.CategoryItem) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 plus requestRebind makes the next executeBindings reapply the listener to the
        // root.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCategoryItemVM(@Nullable ru.welratec.lunchbox.data.models.classes.CategoryItem CategoryItemVM) {
        this.mCategoryItemVM = CategoryItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps bits set by a setter during
            // the bind; they are left for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ru.welratec.lunchbox.data.models.classes.CategoryItem categoryItemVM = mCategoryItemVM;
        java.lang.String categoryItemVMTittle = null;

        // Mask 0x6 is the item bit 0x2 plus the full-invalidate bit 0x4. A null item leaves the
        // text null, which clears the TextView.
        if ((dirtyFlags & 0x6L) != 0) {

                if (categoryItemVM != null) {
                    // read categoryItemVM.tittle
                    categoryItemVMTittle = categoryItemVM.getTittle();
                }
        }
        // Mask 0x5 is the listener bit 0x1 plus 0x4. After only setCategoryItemVM, dirtyFlags is
        // 0x2, 0x2 & 0x5 = 0, and the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryItemVMTittle);
        }
    }
    /**
     * Is all ones when the object is initialized, then replaced by 0x4 through invalidateAll in
     * the constructor. Any non-zero value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): categoryItemVM
        flag 2 (0x4L): null
    flag mapping end*/
}
