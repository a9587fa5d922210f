/*
 * Keeps a switch two-way bound to the view model's pickUpFlag. In the forward direction,
 * setViewModel sets bit 0x1 and requests a rebind, and executeBindings reads getPickUpFlag, or
 * false when there is no view model, into the switch. In the reverse direction, a listener
 * installed only during a full invalidation pass, bit 0x2, reads isChecked and calls
 * setPickUpFlag. The listener reads mViewModel each time it fires, so a view model set later still
 * gets updates without installing the listener again.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ListItemBasketServingChoiceBindingImpl extends ListItemBasketServingChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title is found by id into slot 2; the switch, in slot 1, is found by its tag.
        sViewsWithIds.put(R.id.pointsInfoTitle, 2);
    }
    // Writes the switch state back into viewModel.pickUpFlag
    private androidx.databinding.InverseBindingListener servingSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // If no view model is set when the switch changes, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickUpFlag
            //         is viewModel.setPickUpFlag(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = servingSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            ru.welratec.lunchbox.data.models.classes.basket.view.BasketServingChoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPickUpFlag(((boolean) (callbackArg_0)));
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ListItemBasketServingChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBasketServingChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title and slot 1 is the switch, so the order of arguments does not follow
        // the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.basketPointsInfo.setTag(null);
        this.servingSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both masks below, so the first pass sets the switch state and
                // installs the listener.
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
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.data.models.classes.basket.view.BasketServingChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.data.models.classes.basket.view.BasketServingChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 matches the id accepted in setVariable.
        notifyPropertyChanged(34);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.pickUpFlag
        boolean viewModelPickUpFlag = false;
        // viewModel
        ru.welratec.lunchbox.data.models.classes.basket.view.BasketServingChoiceViewModel viewModel = mViewModel;

        // 0x3 means either a new view model or full invalidation; with a null view model the
        // switch is set to unchecked.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pickUpFlag
                    viewModelPickUpFlag = viewModel.getPickUpFlag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.servingSwitch, viewModelPickUpFlag);
        }
        // Only full invalidation re-installs the listener; a plain view model change (0x1) leaves
        // the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.servingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, servingSwitchandroidCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
