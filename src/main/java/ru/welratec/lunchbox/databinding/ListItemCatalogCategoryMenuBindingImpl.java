/*
 * Fills a catalog category menu row with three views: a root LinearLayout, the icon ImageView
 * passed to the superclass as icon, and a title TextView. The setters record bit 0x1 for the click
 * listener and bit 0x2 for the CatalogCategoryItemViewModel, notify observers and request a
 * rebind, while invalidateAll sets 0x4. executeBindings reads the model's selected color, selected
 * flag, icons and title, and applies them through the catalog binding adapters and a text setter.
 * The listener goes onto the root view.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ListItemCatalogCategoryMenuBindingImpl extends ListItemCatalogCategoryMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemCatalogCategoryMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: the root at index 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCatalogCategoryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView at index 1 is handed to the superclass, which exposes it as icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // All three views have their mapping tags cleared once they are stored in fields.
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x5, so a full invalidation reapplies both
                // the model views and the listener.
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
        // Id 8 selects the click listener and id 17 selects the category model. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setMenuCategoryItemVM((ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener uses bit 0x1, which the model mask 0x6 ignores, so swapping listeners
            // does not reread the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMenuCategoryItemVM(@Nullable ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemViewModel MenuCategoryItemVM) {
        this.mMenuCategoryItemVM = MenuCategoryItemVM;
        synchronized(this) {
            // The model uses bit 0x2, which the listener mask 0x5 ignores, so a new model leaves
            // the listener in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so setter calls made during binding
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemViewModel menuCategoryItemVM = mMenuCategoryItemVM;
        java.lang.String menuCategoryItemVMSelectedColor = null;
        boolean menuCategoryItemVMSelectedFlag = false;
        ru.welratec.lunchbox.data.models.classes.catalog.categories.CatalogCategoryItemIconsModel menuCategoryItemVMIcons = null;
        java.lang.String menuCategoryItemVMTitle = null;

        // The mask 0x6 is the model bit or the invalidate bit. For example, after only
        // setMenuCategoryItemVM the flags are 0x2: 0x2 & 0x6 is 2, so the model is read and
        // applied, while 0x2 & 0x5 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, color, icons and title stay null and the selected flag stays
                // false, and these defaults are still passed to the adapters.
                if (menuCategoryItemVM != null) {
                    // read menuCategoryItemVM.selectedColor
                    menuCategoryItemVMSelectedColor = menuCategoryItemVM.getSelectedColor();
                    // read menuCategoryItemVM.selectedFlag
                    menuCategoryItemVMSelectedFlag = menuCategoryItemVM.getSelectedFlag();
                    // read menuCategoryItemVM.icons
                    menuCategoryItemVMIcons = menuCategoryItemVM.getIcons();
                    // read menuCategoryItemVM.title
                    menuCategoryItemVMTitle = menuCategoryItemVM.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The selected flag feeds both the icon tint adapter and the root color adapter, so
            // one model change updates the icon and the background state in the same pass, after
            // the icon image is set.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.CatalogBindingAdaptersKt.bindProductMenuCategoriesImageAdapter(this.icon, menuCategoryItemVMIcons);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.CatalogBindingAdaptersKt.bindProductMenuCategoriesSelectedTintAdapter(this.icon, menuCategoryItemVMSelectedFlag);
            ru.welratec.lunchbox.ui.adapters.bindingadapters.CatalogBindingAdaptersKt.bindProductMenuCategoriesSelectedColorAdapter(this.mboundView0, menuCategoryItemVMSelectedColor, menuCategoryItemVMSelectedFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuCategoryItemVMTitle);
        }
        // A null listener removes any click handling from the row.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): menuCategoryItemVM
        flag 2 (0x4L): null
    flag mapping end*/
}
