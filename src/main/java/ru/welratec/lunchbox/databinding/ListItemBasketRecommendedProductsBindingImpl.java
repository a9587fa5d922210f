/*
 * Holds the recommended-products block: a root layout, a title and a recycler list, with a view
 * model that no view reads. setViewModel only stores the field, without setting a dirty bit or
 * asking for a rebind, so executeBindings has nothing to apply and just clears the bits. Bit 0x1
 * is named for the view model and 0x2 for full invalidation.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ListItemBasketRecommendedProductsBindingImpl extends ListItemBasketRecommendedProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and the list are found by id into slots 1 and 2; slot 0 is the tagged root
        // layout.
        sViewsWithIds.put(R.id.basket_recommended_title, 1);
        sViewsWithIds.put(R.id.recommendedRl, 2);
    }
    private long mDirtyFlags = -1L;

    public ListItemBasketRecommendedProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBasketRecommendedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root's tag is cleared once mapping has found it.
        this.basketRecommended.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 34 is the only variable id this layout accepts; any other id returns false.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.data.models.classes.basket.view.BasketRecommendedProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.data.models.classes.basket.view.BasketRecommendedProductsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
