/*
 * Binds the order pager layout to an OrderPagerVM, deriving two values from the view model's
 * pagesCount LiveData. One is the boolean given to bindIsGone for indicator; the other is the
 * placeholder binding's isVisible variable. The included view_no_orders_placeholder layout is held
 * as a child binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it. Setters and LiveData changes only set dirty bits and request a rebind.
 * executeBindings then takes the bits, recomputes from pagesCount and runs the child's pending
 * bindings.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.app.order.container.OrderPagerVM;

public class ViewOrderPagerBindingImpl extends ViewOrderPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The layout included in the root, slot 0, fills slot 2 and is bound as
        // its own ViewNoOrdersPlaceholderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_no_orders_placeholder"},
            new int[] {2},
            new int[] {ru.welratec.lunchbox.R.layout.view_no_orders_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by id. Slots 0 and 1 (container and indicator) are found by tag,
        // which is why those tags are cleared in the constructor.
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.nestedScrollableHost, 3);
        sViewsWithIds.put(ru.welratec.lunchbox.R.id.pendingOrdersPager, 4);
    }

    // dirty flag bits: 0x1 noOrdersPlaceholder, 0x2 viewModel.pagesCount, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = -1L;

    public ViewOrderPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewOrderPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the placeholder binding and 1 for pagesCount.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.welratec.lunchbox.ui.views.CustomPageIndicator) bindings[1]
            , (ru.welratec.lunchbox.ui.views.NestedScrollableHost) bindings[3]
            , (ru.welratec.lunchbox.databinding.ViewNoOrdersPlaceholderBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.container.setTag(null);
        this.indicator.setTag(null);
        // Links the placeholder to this binding as its container, so the child's rebind requests
        // are run through this binding's pass.
        setContainedBinding(this.noOrdersPlaceholder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also recomputes the placeholder's own
        // values.
        noOrdersPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the placeholder counts as pending here, because it runs only through
        // executeBindingsOn at the end of this binding's pass.
        if (noOrdersPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is handled. A value of another type with that id fails the cast, and any
        // other id returns false.
        if (34 == variableId) {
            setViewModel((OrderPagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderPagerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xe mask, so a new model re-reads pagesCount and moves the
            // LiveData registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the placeholder binding runs under the same lifecycle owner as this one.
        noOrdersPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Bit 0x1 set here is not in the 0xe mask. A placeholder change therefore leads to a
            // pass that only runs executeBindingsOn for the child.
            case 0 :
                return onChangeNoOrdersPlaceholder((ru.welratec.lunchbox.databinding.ViewNoOrdersPlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPagesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoOrdersPlaceholder(ru.welratec.lunchbox.databinding.ViewNoOrdersPlaceholderBinding NoOrdersPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPagesCount, int fieldId) {
        // Only fieldId 0 counts as a change, setting bit 0x2 so pagesCount is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPagesCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPagesCount = 0;
        java.lang.Integer viewModelPagesCountGetValue = null;
        boolean viewModelPagesCountGetValueGetLessThanTwo = false;
        boolean viewModelPagesCountGetValueGetLessThanTwoInt2 = false;
        ru.welratec.lunchbox.app.order.container.OrderPagerVM viewModel = mViewModel;
        boolean viewModelPagesCountGetValueGetEqualsZero = false;
        boolean viewModelPagesCountGetValueGetEqualsZeroInt0 = false;

        // 0xe = 0x8 | 0x4 | 0x2: invalidate-all, a new view model or a pagesCount change.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pagesCount
                    viewModelPagesCount = viewModel.getPagesCount();
                }
                // A null LiveData here drops the observer on any previous model's pagesCount.
                updateLiveDataRegistration(1, viewModelPagesCount);

                // The value unboxes to 0 when missing. For example, null or 0 gives equals-zero
                // true and less-than-two true, 1 gives false and true, and 3 gives false and
                // false.
                if (viewModelPagesCount != null) {
                    // read viewModel.pagesCount.getValue()
                    viewModelPagesCountGetValue = viewModelPagesCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pagesCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPagesCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPagesCountGetValue);

                // read viewModel.pagesCount.getValue() == 0
                viewModelPagesCountGetValueGetEqualsZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelPagesCount) == (0);
                // read viewModel.pagesCount.getValue() < 2
                viewModelPagesCountGetValueGetLessThanTwo = (androidxDatabindingViewDataBindingSafeUnboxViewModelPagesCount) < (2);
                // read viewModel.pagesCount.getValue() == 0 ? true : false
                viewModelPagesCountGetValueGetEqualsZeroInt0 = (viewModelPagesCountGetValueGetEqualsZero) ? (true) : (false);
                // read viewModel.pagesCount.getValue() < 2 ? true : false
                viewModelPagesCountGetValueGetLessThanTwoInt2 = (viewModelPagesCountGetValueGetLessThanTwo) ? (true) : (false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // indicator receives true for 0 or 1 pages and false for 2 or more.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.indicator, viewModelPagesCountGetValueGetLessThanTwoInt2);
            // isVisible is true only when pagesCount unboxes to 0, which includes a null value.
            this.noOrdersPlaceholder.setIsVisible(viewModelPagesCountGetValueGetEqualsZeroInt0);
        }
        // Runs after this binding's own values are set, so the child's pass sees the isVisible
        // just assigned. It runs on every pass, whatever bits were pending here.
        executeBindingsOn(noOrdersPlaceholder);
    }
}
