/*
 * Binds the basket screen, redrawing the next button from the view model's total sum and payment
 * method and passing the model on to the included toolbar. The static tables and mapBindings fill
 * a five-slot view array. Three observed fields feed onFieldChange: the toolbar, the total-sum
 * LiveData and the payment-method LiveData. Each change sets a bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, then reruns only the parts whose mask matches. The
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.basket.BasketVM;

public class ViewBasketBindingImpl extends ViewBasketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root, index 0, includes toolbar_for_basket_screen, whose binding goes
        // into slot 2 of the five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_basket_screen"},
            new int[] {2},
            new int[] {R.layout.toolbar_for_basket_screen});
        // Views with IDs but no expressions go to slots 3 and 4; slot 0 is the coordinator root
        // and slot 1 the next button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemsRl, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public ViewBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2: the toolbar binding,
        // totalSumLive and currentPaymentMethodLive, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (ru.welratec.lunchbox.databinding.ToolbarForBasketBinding) bindings[2]
            );
        // Clears the tags of the views that were placed in the bindings array.
        this.btnNext.setTag(null);
        this.parentCoordinator.setTag(null);
        // Makes this binding the container of the toolbar binding, so the two are linked as parent
        // and child.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 4, which lies inside both masks 0x1e and 0x18, so the next pass
                // redraws the price button and passes the model to the toolbar.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar too, since its bindings run from this binding's executeBindings.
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
        // The binding counts as pending while either it or the toolbar still has work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 34 is routed to setViewModel; any other ID returns false.
        if (34 == variableId) {
            setViewModel((BasketVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BasketVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) falls in both masks, so both LiveData values are read again from the
            // new model and the model is passed to the toolbar.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that the viewModel property, ID 34, changed before
        // the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the contained binding; a
        // true return makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarForBasketBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTotalSumLive((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPaymentMethodLive((androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarForBasketBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole object changed; flag 0x1 is outside both masks in
        // executeBindings, so only executeBindingsOn(toolbarLayout) does work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSumLive(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTotalSumLive, int fieldId) {
        // A change of the total sum sets 0x2, which matches 0x1e but not 0x18: the price button is
        // redrawn and the toolbar model is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPaymentMethodLive(androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel> ViewModelCurrentPaymentMethodLive, int fieldId) {
        // Sets 0x4; like the total sum, it redraws the price button only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.welratec.lunchbox.app.neworder.basket.BasketVM viewModel = mViewModel;
        // These defaults, 0.0f and null, reach the adapter when the model or a LiveData is null.
        float viewModelTotalSumLiveGetValue = 0.0f;
        ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel viewModelCurrentPaymentMethodLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelTotalSumLive = null;
        androidx.lifecycle.MutableLiveData<ru.welratec.lunchbox.data.models.classes.order.payment.PaymentMethodModel> viewModelCurrentPaymentMethodLive = null;

        if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalSumLive
                    viewModelTotalSumLive = viewModel.getTotalSumLive();
                    // read viewModel.currentPaymentMethodLive
                    viewModelCurrentPaymentMethodLive = viewModel.getCurrentPaymentMethodLive();
                }
                // Moves the observer in slot 1 to the current LiveData, dropping the old one; a
                // null value leaves the slot unobserved.
                updateLiveDataRegistration(1, viewModelTotalSumLive);
                updateLiveDataRegistration(2, viewModelCurrentPaymentMethodLive);

                if (viewModelTotalSumLive != null) {
                    // read viewModel.totalSumLive.getValue()
                    viewModelTotalSumLiveGetValue = ViewDataBinding.safeUnbox(viewModelTotalSumLive.getValue());
                }
                if (viewModelCurrentPaymentMethodLive != null) {
                    // read viewModel.currentPaymentMethodLive.getValue()
                    viewModelCurrentPaymentMethodLiveGetValue = viewModelCurrentPaymentMethodLive.getValue();
                }
        }
        // Mask 0x1e covers flags 1 to 4; for example, dirty 0x4 gives 0x4 & 0x1e = 0x4, so the
        // adapter runs with both current values even though only the payment method changed.
        if ((dirtyFlags & 0x1eL) != 0) {
            ru.welratec.lunchbox.ui.adapters.bindingadapters.BasketInfoBindingAdaptersKt.bindBasketBottomPriceInfo(this.btnNext, viewModelTotalSumLiveGetValue, viewModelCurrentPaymentMethodLiveGetValue);
        }
        // Mask 0x18 covers flags 3 and 4, so the toolbar gets a model only after setViewModel or a
        // full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarLayout.setViewModel(viewModel);
        }
        // Always runs the toolbar's own pending bindings, whatever flags were set here.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.totalSumLive
        flag 2 (0x4L): viewModel.currentPaymentMethodLive
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
