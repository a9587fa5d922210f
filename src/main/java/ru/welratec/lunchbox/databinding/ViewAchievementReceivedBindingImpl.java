/*
 * Concrete binding for the achievement-received layout. The constructor maps the inflated tree
 * into an array, takes the progress bar and the included toolbar's binding from it, and registers
 * that nested binding as contained by this one. mDirtyFlags records pending work: invalidateAll
 * and onChangeToolbarLayout set bits, and executeBindings clears them and flushes the toolbar's
 * pending bindings. hasPendingBindings and setLifecycleOwner both reach down into the toolbar
 * binding as well.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.BR;
import ru.welratec.lunchbox.R;

public class ViewAchievementReceivedBindingImpl extends ViewAchievementReceivedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count matches the 3 passed to mapBindings: index 0 is the root, 1 the included
        // toolbar, 2 the progress bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits directly under the root (index 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_achievement_received"},
            new int[] {1},
            new int[] {ru.welratec.lunchbox.R.layout.toolbar_for_achievement_received});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAchievementReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAchievementReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar binding, which onFieldChange receives as local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (ru.welratec.lunchbox.databinding.ToolbarforAchievementReceivedBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value with
        // 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the catch-all bit
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // A full refresh also has to cover the included toolbar, which keeps its own flags.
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
        // Work left only in the toolbar still counts: flags 0 here but a dirty toolbar returns
        // true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.achievementreceived.AchievementReceivedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.welratec.lunchbox.app.achievementreceived.AchievementReceivedVM ViewModel) {
        // Only stores the model; this method sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same owner as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarforAchievementReceivedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarforAchievementReceivedBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-property
        // change returns false and leaves the flags alone.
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
            // Reading and resetting under the lock means changes made during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout evaluates no expressions of its own, so the pass only executes the toolbar's
        // pending bindings.
        executeBindingsOn(toolbarLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
