/*
 * Binds the profile-login layout to a ProfileLoginVM and wraps the included toolbar binding as a
 * child. The constructor maps the inflated tree into an indexed array and hands the typed views to
 * the superclass. Change tracking lives in the mDirtyFlags bits: setViewModel, LiveData callbacks
 * through onFieldChange, and invalidateAll each set bits and request a rebind. executeBindings
 * later consumes those bits under the lock and writes the restaurant address text. The toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one, so the
 * two stay in step.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewProfileLoginBindingImpl extends ViewProfileLoginBinding {

    /**
     * Describes one include under the root view (index 0), the toolbar_for_profile_login layout,
     * whose binding is placed in slot 2 of the 12-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 3 to 11 of the bindings array. Slots 0 and 1 are the tagged root
     * and address views, and slot 2 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_for_profile_login"},
                new int[] {2},
                new int[] {R.layout.toolbar_for_profile_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.tvLoginTitle, 4);
        sViewsWithIds.put(R.id.tvLoginSubtitle, 5);
        sViewsWithIds.put(R.id.btnLogin, 6);
        sViewsWithIds.put(R.id.aboutAppAction, 7);
        sViewsWithIds.put(R.id.aboutApp_arrow, 8);
        sViewsWithIds.put(R.id.profileRestaurantChooser, 9);
        sViewsWithIds.put(R.id.profileRestaurantChooserTitle, 10);
        sViewsWithIds.put(R.id.downArrowRestaurant, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and fills a 12-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public ViewProfileLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass constructor expects, so argument order must
     * match that constructor. The 2 is the number of observed local fields: the toolbar binding as
     * id 0 and the restaurant address LiveData as id 1, the same ids onFieldChange switches on.
     */
    private ViewProfileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (ru.welratec.lunchbox.databinding.ToolbarforProfileLoginBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the address view and the root served as markers for mapBindings, so they are
        // cleared once the views are captured.
        this.profileRestaurantChooserAddress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child of this one so its lifecycle and rebinds are
        // tied to this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // This must come after every view field is assigned, because it schedules the first
        // executeBindings, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.profilelogin.ProfileLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 2 (0x4), notifies listeners of property 34 and schedules a
     * rebind. The observer on the new model's address LiveData is only attached when
     * executeBindings runs.
     */
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.profilelogin.ProfileLoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarforProfileLoginBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRestaurantAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 0 (0x1). Because 0x1 & 0xe is 0, the address block is skipped on the
     * next pass and only executeBindingsOn(toolbarLayout) does work.
     */
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarforProfileLoginBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets flag 1 (0x2), which the 0xe mask matches, so each new LiveData value causes
     * the address to be read again.
     */
    private boolean onChangeViewModelRestaurantAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRestaurantAddress, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRestaurantAddress = null;
        ru.welratec.lunchbox.app.profilelogin.ProfileLoginVM viewModel = mViewModel;
        java.lang.String viewModelRestaurantAddressGetValue = null;

        // 0xe covers flags 1 to 3 (address LiveData, viewModel, full invalidate). For example,
        // dirtyFlags 0x4 gives 0x4 & 0xe = 0x4, so the address is re-read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.restaurantAddress
                    viewModelRestaurantAddress = viewModel.getRestaurantAddress();
                }
                // This runs even when the LiveData is null, so the observer left at slot 1 by a
                // previous model is dropped when the model changes.
                updateLiveDataRegistration(1, viewModelRestaurantAddress);


                // With a null model or null LiveData the value stays null, and null is passed to
                // the text adapter.
                if (viewModelRestaurantAddress != null) {
                    // read viewModel.restaurantAddress.getValue()
                    viewModelRestaurantAddressGetValue = viewModelRestaurantAddress.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileRestaurantChooserAddress, viewModelRestaurantAddressGetValue);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.restaurantAddress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
