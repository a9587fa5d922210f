/*
 * Implements the time picker binding for a layout that binds no expressions. The constructor maps
 * fourteen id'd views to slots 1 to 14, with the root in slot 0, passes them to the superclass,
 * tags the root and invalidates. The variable setters only store their values, no field is
 * observed, and executeBindings only clears the dirty flags, so a view model or experiment value
 * assigned here changes nothing in the views.
 */
package ru.welratec.lunchbox.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.welratec.lunchbox.R;

public class ViewOrderTimePickerBindingImpl extends ViewOrderTimePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every slot from this layout's own views.
        sIncludes = null;
        // Each id's index is the slot the constructor casts; for example, R.id.btnChoose maps to
        // 14 and is passed as the Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.paymentMethodBottomSheetCL, 3);
        sViewsWithIds.put(R.id.segmentedBtnTimePicker, 4);
        sViewsWithIds.put(R.id.clExactTime, 5);
        sViewsWithIds.put(R.id.tvFirstTextFirstItem, 6);
        sViewsWithIds.put(R.id.clNearestTime, 7);
        sViewsWithIds.put(R.id.tvFirstTextSecondItem, 8);
        sViewsWithIds.put(R.id.timePickerLayout, 9);
        sViewsWithIds.put(R.id.dayWheel, 10);
        sViewsWithIds.put(R.id.timeWheel, 11);
        sViewsWithIds.put(R.id.disabledTPLayout, 12);
        sViewsWithIds.put(R.id.toTimeDescr, 13);
        sViewsWithIds.put(R.id.btnChoose, 14);
    }

    public ViewOrderTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fifteen slots: index 0 is the root and indexes 1 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewOrderTimePickerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (android.view.View) bindings[1]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ru.welratec.lunchbox.ui.views.SegmentedButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.parentCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag only marks that a bind is pending, so hasPendingBindings reports
                // true until executeBindings clears it.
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
        // Uses the same variable ids as the rating binding: 34 selects the view model and 12 the
        // experiment flag.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.neworder.timepicker.OrderTimePickerVM) variable);
        }
        else if (12 == variableId) {
            setExperiment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: there is no dirty bit, no notifyPropertyChanged and no rebind, unlike the
     * rating binding's setter.
     */
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.neworder.timepicker.OrderTimePickerVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setExperiment(@Nullable java.lang.Boolean Experiment) {
        this.mExperiment = Experiment;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
