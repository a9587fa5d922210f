/*
 * Connects a restaurant-closed layout to a CatalogVM. The constructor collects the layout's views
 * into a four-slot array, hands three of them to the parent binding and marks everything dirty.
 * Setting the view model, or a change in either of two observed LiveData values, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under a lock,
 * re-reads only the LiveData whose bits are set, and then pushes the results into the root's
 * visibility and the subtitle. The bits are: bit 0 for opening times, bit 1 for placeholder
 * visibility, bit 2 for the view model and bit 3 for a full invalidation.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.BR;

public class RestaurantClosedBindingImpl extends RestaurantClosedBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no expressions to their slot in the bindings array:
     * imageView goes to slot 2 and title to slot 3. Slot 0 (the root) and slot 1 (the subtitle)
     * are not listed here; the constructor clears their tags once they have been found.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.imageView, 2);
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RestaurantClosedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RestaurantClosedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 and 1 in onFieldChange. The
        // views must be passed in the parent's parameter order: image from slot 2, subtitle from
        // slot 1, title from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets bit 3, so the first executeBindings runs both branches before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment is enough because bit 3 belongs to both masks: 0xd covers
                // bits 0, 2 and 3, and 0xe covers bits 1, 2 and 3.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before any binding pass, because the field starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value that is not a CatalogVM throws
        // ClassCastException.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.catalog.CatalogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.catalog.CatalogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model re-reads and re-registers both LiveData
            // sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for opening times and 1
        // for placeholder visibility. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentRestaurantOpeningTimes((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer,ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantOpeningTimeModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelRestaurantPlaceholderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRestaurantOpeningTimes(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer,ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantOpeningTimeModel>> ViewModelCurrentRestaurantOpeningTimes, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change marks bit 0. Returning true tells the base class that a
            // rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRestaurantPlaceholderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestaurantPlaceholderVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Marks bit 1 only, so the next pass leaves the opening-times branch
                        // alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.app.catalog.CatalogVM viewModel = mViewModel;
        java.util.Map<java.lang.Integer,ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantOpeningTimeModel> viewModelCurrentRestaurantOpeningTimesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer,ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantOpeningTimeModel>> viewModelCurrentRestaurantOpeningTimes = null;
        boolean viewModelRestaurantPlaceholderVisibleViewVisibilityBooleanFalseViewVisibilityViewGoneJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestaurantPlaceholderVisible = null;
        java.lang.Boolean viewModelRestaurantPlaceholderVisibleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a placeholder change alone sets 0x2. Then 0x2 & 0xd is 0, so this branch is
            // skipped, and 0x2 & 0xe is 2, so the placeholder branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentRestaurantOpeningTimes
                    viewModelCurrentRestaurantOpeningTimes = viewModel.getCurrentRestaurantOpeningTimes();
                }
                // Runs even when the view model is null, passing null. This releases whatever slot
                // 0 was observing before.
                updateLiveDataRegistration(0, viewModelCurrentRestaurantOpeningTimes);


                if (viewModelCurrentRestaurantOpeningTimes != null) {
                    // read viewModel.currentRestaurantOpeningTimes.getValue()
                    viewModelCurrentRestaurantOpeningTimesGetValue = viewModelCurrentRestaurantOpeningTimes.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.restaurantPlaceholderVisible
                    viewModelRestaurantPlaceholderVisible = viewModel.getRestaurantPlaceholderVisible();
                }
                updateLiveDataRegistration(1, viewModelRestaurantPlaceholderVisible);


                // A null LiveData or a null value unboxes to false. The negated flag handed to
                // bindIsGone is then true, and a true placeholder value gives false.
                if (viewModelRestaurantPlaceholderVisible != null) {
                    // read viewModel.restaurantPlaceholderVisible.getValue()
                    viewModelRestaurantPlaceholderVisibleGetValue = viewModelRestaurantPlaceholderVisible.getValue();
                }


                // read !viewModel.restaurantPlaceholderVisible.getValue()
                viewModelRestaurantPlaceholderVisibleViewVisibilityBooleanFalseViewVisibilityViewGoneJavaLangObjectNull = !ViewDataBinding.safeUnbox(viewModelRestaurantPlaceholderVisibleGetValue);
            }
        }
        // The root is updated only when bits 1, 2 or 3 are set, using the flag computed above.
        if ((dirtyFlags & 0xeL) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.mboundView0, viewModelRestaurantPlaceholderVisibleViewVisibilityBooleanFalseViewVisibilityViewGoneJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The opening-times map is passed as read and may be null when there is no view model
            // or no value.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindOpeningTimesAdapter(this.subtitle, viewModelCurrentRestaurantOpeningTimesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentRestaurantOpeningTimes
        flag 1 (0x2L): viewModel.restaurantPlaceholderVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
