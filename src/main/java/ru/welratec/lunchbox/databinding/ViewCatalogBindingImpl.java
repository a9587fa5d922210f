/*
 * Binds a CatalogVM to the catalog screen layout. The layout is a coordinator root holding two
 * image buttons, a progress bar, a recycler list and two included layouts: the restaurant-closed
 * view and the price bottom sheet. Changes come in through setViewModel or through the three
 * LiveData sources the model exposes. Either path sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits, updates only the views whose bits were set,
 * and finally executes both included bindings, which share this binding's lifecycle owner.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.BR;
import ru.welratec.lunchbox.R;

public class ViewCatalogBindingImpl extends ViewCatalogBinding  {

    /**
     * Puts the two included layouts under the root (view index 0), in binding slots 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by Android id: progressBar goes to slot 5 and catalogList to slot 6, so
     * mapBindings needs seven slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_restaurant_closed", "order_price_bottom_sheet"},
            new int[] {3, 4},
            new int[] {R.layout.view_restaurant_closed,
                R.layout.order_price_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.catalogList, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * mapBindings walks root once and fills the seven-slot array that the private constructor
     * unpacks: root 0, the two buttons 1 and 2, the includes 3 and 4, and the id-only views 5 and
     * 6.
     */
    public ViewCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        // Each cast must agree with the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (ru.welratec.lunchbox.databinding.BottomSheetPriceBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (ru.welratec.lunchbox.databinding.RestaurantClosedBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.fabMenu.setTag(null);
        this.fabQrScanner.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Marks both included bindings as children of this one; executeBindings runs them after
        // its own updates.
        setContainedBinding(this.orderPriceBottomSheet);
        setContainedBinding(this.restaurantClosed);
        setRootTag(root);
        // Queues the first full bind; without it the views would show nothing from the model until
        // some source changed.
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with the single full-refresh bit 0x40, which every mask in
     * executeBindings contains, so the next pass rereads every source. The included bindings keep
     * their own flags, so they are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        restaurantClosed.invalidateAll();
        orderPriceBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding does, so a
     * check on this screen also covers the child layouts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (restaurantClosed.hasPendingBindings()) {
            return true;
        }
        if (orderPriceBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 34 is accepted and routed to setViewModel, where a value of another type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.catalog.CatalogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass reread all three LiveData sources from the new model and hand
     * the model to the restaurant-closed binding. A null model leaves the list, the placeholder
     * flag and the basket value as null or false.
     */
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.catalog.CatalogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner, so their LiveData observation follows this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        restaurantClosed.setLifecycleOwner(lifecycleOwner);
        orderPriceBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0, 3 and 4 are the LiveData sources registered in executeBindings, and 1 and 2 are the
     * included bindings. An unknown id returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCatalogList((androidx.lifecycle.MutableLiveData<java.util.List<ru.welratec.lunchbox.data.models.intefaces.IListItem>>) object, fieldId);
            case 1 :
                return onChangeRestaurantClosed((ru.welratec.lunchbox.databinding.RestaurantClosedBinding) object, fieldId);
            case 2 :
                return onChangeOrderPriceBottomSheet((ru.welratec.lunchbox.databinding.BottomSheetPriceBinding) object, fieldId);
            case 3 :
                return onChangeViewModelRestaurantPlaceholderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBasketTotalInfo((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the list dirty with bit 0x1, and returning true
     * asks the base class for a rebind. Other field ids are ignored, and the four handlers below
     * follow the same rule.
     */
    private boolean onChangeViewModelCatalogList(androidx.lifecycle.MutableLiveData<java.util.List<ru.welratec.lunchbox.data.models.intefaces.IListItem>> ViewModelCatalogList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x2. Setting it still makes hasPendingBindings true and
     * causes a pass, which ends by executing the included bindings.
     */
    private boolean onChangeRestaurantClosed(ru.welratec.lunchbox.databinding.RestaurantClosedBinding RestaurantClosed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPriceBottomSheet(ru.welratec.lunchbox.databinding.BottomSheetPriceBinding OrderPriceBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the QR-scanner button update, mask 0x68.
     */
    private boolean onChangeViewModelRestaurantPlaceholderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestaurantPlaceholderVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the bottom-sheet update, mask 0x70.
     */
    private boolean onChangeViewModelBasketTotalInfo(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel> ViewModelBasketTotalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits and is handled by the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.welratec.lunchbox.data.models.intefaces.IListItem> viewModelCatalogListValue = null;
        ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel viewModelBasketTotalInfoValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestaurantPlaceholderVisible = null;
        androidx.lifecycle.MutableLiveData<java.util.List<ru.welratec.lunchbox.data.models.intefaces.IListItem>> viewModelCatalogList = null;
        ru.welratec.lunchbox.app.catalog.CatalogVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.basket.view.BasketTotalInfoViewModel> viewModelBasketTotalInfo = null;
        boolean viewModelRestaurantPlaceholderVisibleGet = false;
        boolean viewModelCatalogListValueEmpty = false;

        // 0x79 joins the list, placeholder and basket bits with the model bit 0x20 and
        // full-refresh bit 0x40. Each block below tests its own subset, for example 0x61 = 0x1 +
        // 0x20 + 0x40 for the list.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.catalogList
                        viewModelCatalogList = viewModel.getCatalogList();
                    }
                // Points observation of field 0 at the current LiveData, so a new model's list
                // replaces the old one's; a null source drops the observer.
                updateLiveDataRegistration(0, viewModelCatalogList);


                if (viewModelCatalogList != null) {
                    // read viewModel.catalogList.getValue()
                    viewModelCatalogListValue = viewModelCatalogList.getValue();
                }


                // A null list leaves viewModelCatalogListValueEmpty false, so below it takes the
                // non-empty branch.
                if (viewModelCatalogListValue != null) {
                    // read viewModel.catalogList.getValue().isEmpty()
                    viewModelCatalogListValueEmpty = viewModelCatalogListValue.isEmpty();
                }


                // Records which branch the menu-button expression uses: 0x100 for an empty list,
                // 0x80 otherwise. These bits exist only in the local copy and are never written
                // back to mDirtyFlags.
                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCatalogListValueEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restaurantPlaceholderVisible
                        viewModelRestaurantPlaceholderVisible = viewModel.getRestaurantPlaceholderVisible();
                    }
                updateLiveDataRegistration(3, viewModelRestaurantPlaceholderVisible);


                // safeUnbox turns a missing or null Boolean into false, so in that case bindIsGone
                // receives false for the QR button.
                if (viewModelRestaurantPlaceholderVisible != null) {
                    // read viewModel.restaurantPlaceholderVisible.getValue()
                    viewModelRestaurantPlaceholderVisibleGet = ViewDataBinding.safeUnbox(viewModelRestaurantPlaceholderVisible.getValue());
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.basketTotalInfo
                        viewModelBasketTotalInfo = viewModel.getBasketTotalInfo();
                    }
                updateLiveDataRegistration(4, viewModelBasketTotalInfo);


                if (viewModelBasketTotalInfo != null) {
                    // read viewModel.basketTotalInfo.getValue()
                    viewModelBasketTotalInfoValue = viewModelBasketTotalInfo.getValue();
                }
            }
        }
        // Trace: three items give empty false and bit 0x80, and size 3 is not 1, so false is
        // passed. One item passes true. A null list passes false because its size is taken as 0.
        if ((dirtyFlags & 0x61L) != 0) {
            // the menu button is hidden for an empty list or a single item
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.fabMenu, ((viewModelCatalogListValueEmpty) ? (true) : (((dirtyFlags & 0x80L) != 0) ? ((viewModelCatalogListValue!= null) ? (viewModelCatalogListValue.size()) : 0) == 1 : false)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.fabQrScanner, viewModelRestaurantPlaceholderVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The bottom sheet receives only the current BasketTotalInfoViewModel value, which is
            // null when the model, its LiveData or the value is null.
            this.orderPriceBottomSheet.setViewModel(viewModelBasketTotalInfoValue);
        }
        // Only a new model or a full refresh (0x60) updates this child, because it takes the
        // CatalogVM itself rather than one of its LiveData values.
        if ((dirtyFlags & 0x60L) != 0) {

            this.restaurantClosed.setViewModel(viewModel);
        }
        // The included bindings run on every pass, after this binding has handed them their new
        // models.
        executeBindingsOn(restaurantClosed);
        executeBindingsOn(orderPriceBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
