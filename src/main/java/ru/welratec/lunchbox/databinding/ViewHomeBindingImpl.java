/*
 * Concrete binding for view_home that writes to no view itself and instead manages the included
 * toolbar binding. Invalidation, pending checks and the lifecycle owner are all passed down to the
 * toolbar, and toolbar changes come back through onFieldChange. Each executeBindings hands the
 * current HomeVM to the toolbar and then runs the toolbar's own pending bindings. Bit 0x1 marks a
 * toolbar change, 0x2 a new view model and 0x4 a full invalidation.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.BR;
import ru.welratec.lunchbox.R;

public class ViewHomeBindingImpl extends ViewHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar_for_home include sits under the root at index 0 and lands in slot 2 of the
        // six-slot array. The four views below fill slots 1, 3, 4 and 5 by id.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_home"},
            new int[] {2},
            new int[] {ru.welratec.lunchbox.R.layout.toolbar_for_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fadingContainer, 1);
        sViewsWithIds.put(R.id.pagerContainer, 3);
        sViewsWithIds.put(R.id.homePager, 4);
        sViewsWithIds.put(R.id.vpCatalogDetails, 5);
    }

    private long mDirtyFlags = -1L;

    public ViewHomeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[1] != null ? ru.welratec.lunchbox.databinding.ViewFadingContainerForProdutDetailBinding.bind((View) bindings[1]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ru.welratec.lunchbox.databinding.ToolbarForHomeBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.parentCoordinator.setTag(null);
        // Registers the toolbar as a child observed at local field 0, which is why onFieldChange
        // treats id 0 as a toolbar change.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full refresh here also refreshes the included
        // layout.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.welratec.lunchbox.app.home.HomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's own LiveData expressions have an owner to observe
        // with.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarForHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarForHomeBinding ToolbarLayout, int fieldId) {
        // Only a whole-binding change sets bit 0x1. That bit lies outside the 0x6 mask, so the
        // resulting pass runs the toolbar's bindings without setting its model again.
        if (fieldId == BR._all) {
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
        ru.welratec.lunchbox.app.home.HomeVM viewModel = mViewModel;
        // 0x6 covers the new-model bit 0x2 and the invalidation bit 0x4. For example, flags of 0x4
        // from invalidateAll give 0x4 & 0x6 = 0x4, so the model is pushed.
        if ((dirtyFlags & 0x6L) != 0) {

                this.toolbarLayout.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings on every pass, after its model may have been
        // replaced above.
        executeBindingsOn(toolbarLayout);
    }
}
