/*
 * Binds a LinearLayout screen that holds an included toolbar binding, a page indicator and a
 * ViewPager2, and keeps the toolbar's binding in step with its own. The constructor maps the root
 * into a four-slot array, hands the typed views to the parent class, registers the toolbar as a
 * contained binding and then calls invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the toolbar binding. executeBindings
 * does no view work of its own beyond running the toolbar's bindings.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewComboDetailedBindingImpl extends ViewComboDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: index 0 is the root container, 1 the included toolbar, and 2 and 3 the
        // indicator and pager found by ID. setIncludes(0, ...) places the toolbar include inside
        // the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_for_combo_detailed"},
                new int[]{1},
                new int[]{R.layout.toolbar_for_combo_detailed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comboIndicator, 2);
        sViewsWithIds.put(R.id.combosDetailedPager, 3);
    }

    private long mDirtyFlags = -1L;

    public ViewComboDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array whose indexes match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewComboDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (ru.welratec.lunchbox.ui.views.CustomPageIndicator) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (ru.welratec.lunchbox.databinding.ToolbarComboDetailedBinding) bindings[1]
        );
        this.comboDetailedContainer.setTag(null);
        // Registering the toolbar as a contained binding routes its changes to onFieldChange
        // through local field 0, the one slot that the field count of 1 passed to the parent
        // reserves.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so on construction the -1 start value is replaced by the
            // single 0x4 bit.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers waiting on this binding
        // also wait for the toolbar.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.combodetailed.ComboDetailedVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.combodetailed.ComboDetailedVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarComboDetailedBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ToolbarComboDetailedBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true afterwards makes the base class schedule a rebind. Any
                    // fieldId other than 0 is ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags have been cleared under
        // the lock.
        executeBindingsOn(toolbarLayout);
    }

}
