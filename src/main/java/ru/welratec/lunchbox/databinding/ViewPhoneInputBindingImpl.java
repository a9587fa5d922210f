/*
 * Keeps the phone input screen's views in step with a PhoneInputVM. The view model's loading,
 * validPhoneFlag and phoneText LiveData drive the progress bar, the next button's enabled state
 * and the edit text, and text typed into the edit text is copied back into phoneText. A change
 * only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock, then updates just the views whose bits are set. The included toolbar
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewPhoneInputBindingImpl extends ViewPhoneInputBinding  {

    /**
     * Slot 0, the root, holds one included layout, whose binding is stored in slot 4 of the
     * nine-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_auth_phone_input"},
            new int[] {4},
            new int[] {R.layout.toolbar_for_auth_phone_input});
        // Views that have ids but no expressions are mapped to slots 5 to 8, so the constructor
        // can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_input_tittle, 5);
        sViewsWithIds.put(R.id.phone_input_subtitle, 6);
        sViewsWithIds.put(R.id.phoneTextInpLay, 7);
        sViewsWithIds.put(R.id.twPolicy, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Two-way half of the phoneText binding: when the edit text's text changes, it copies that
     * text into viewModel.getPhoneText(). It reads mViewModel when called, so a view model set
     * later is used without reinstalling this listener. If the view model or its phoneText is
     * null, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener phoneTextInpEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.getValue()
            //         is viewModel.getPhoneText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneTextInpEditText);
            // localize variables for thread safety
            // viewModel
            ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputVM viewModel = mViewModel;
            // viewModel.getPhoneText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneText.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneTextJavaLangObjectNull = null;
            // viewModel.getPhoneText() != null
            boolean viewModelPhoneTextJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.getPhoneText();

                viewModelPhoneTextJavaLangObjectNull1 = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull1) {




                    viewModelPhoneTextJavaLangObjectNull = viewModelPhoneText;
                    viewModelPhoneTextJavaLangObjectNull.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-update bits, guarded by synchronized(this): 0x1, 0x2, 0x4 and 0x8 follow local field
     * ids 0 to 3, 0x10 marks a new view model and 0x20 a full refresh. It starts with all bits
     * set, but the constructor's invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPhoneInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns nine slots: 0 the root, 1 to 3 the views
        // with expressions, 4 the included toolbar binding, and 5 to 8 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPhoneInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids, 0 to 3, that updateLiveDataRegistration,
        // setContainedBinding and onFieldChange share.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (ru.welratec.lunchbox.databinding.ToolbarforAuthPhoneInputBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.phoneTextInpEditText.setTag(null);
        this.progressBar.setTag(null);
        // Registers the toolbar binding as local field 2, so its changes come back through
        // onChangeToolbarLayout.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Schedules the first full pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 lies in every mask that executeBindings tests, so the
                // full pass covers any bits set earlier.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included toolbar also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id that setViewModel reports through notifyPropertyChanged. Any other id is
        // left unset, and false tells the caller that this binding has no such variable.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32 and 0x38, so the next pass rereads all three
            // LiveData of the new view model and moves their observers to it. The text watcher,
            // tied to 0x20 alone, is not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar's LiveData are observed under the same lifecycle
        // as this binding's.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or setContainedBinding. An id
        // with no case returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidPhoneFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarforAuthPhoneInputBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 sets the loading bit 0x1 and returns true; any other field id is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPhoneFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPhoneFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only the next button's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarforAuthPhoneInputBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies outside mask 0x3b, so a toolbar-only change causes no
                    // view-model reads here; executeBindingsOn handles the toolbar's own update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds only the edit text's displayed value.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means that changes arriving during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValueJavaLangObjectNullViewModelLoadingGetValueViewModelLoadingGetValueBooleanTrue = false;
        java.lang.String viewModelPhoneTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPhoneFlag = null;
        ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneText = null;
        java.lang.Boolean viewModelValidPhoneFlagGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelValidPhoneFlagGetValueJavaLangObjectNull = false;

        // 0x3b covers every bit except the toolbar's 0x4. Example: a loading change leaves
        // dirtyFlags at 0x1, which passes 0x31 but not 0x32 or 0x38, so only the progress bar is
        // updated below.
        if ((dirtyFlags & 0x3bL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Called even with null: observation moves to the current loading
                        // LiveData, and a null view model drops the old observer.
                        updateLiveDataRegistration(0, viewModelLoading);

                        // A null LiveData and a null value both unbox to false below, so
                        // bindIsGone then receives true.
                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                        // read !viewModel.loading.getValue()
                        viewModelLoadingGetValueJavaLangObjectNullViewModelLoadingGetValueViewModelLoadingGetValueBooleanTrue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.validPhoneFlag
                            viewModelValidPhoneFlag = viewModel.getValidPhoneFlag();
                        }
                        // Registration id 1 matches case 1 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelValidPhoneFlag);

                        if (viewModelValidPhoneFlag != null) {
                            // read viewModel.validPhoneFlag.getValue()
                            viewModelValidPhoneFlagGetValue = viewModelValidPhoneFlag.getValue();
                        }

                        // A null flag unboxes to false, so the next button stays disabled until
                        // validPhoneFlag holds true.
                        viewModelValidPhoneFlagGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPhoneFlagGetValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneText
                            viewModelPhoneText = viewModel.getPhoneText();
                        }
                        // Registration id 3 matches case 3 in onFieldChange, which sets bit 0x8
                        // when the user's edits come back through phoneText.
                        updateLiveDataRegistration(3, viewModelPhoneText);

                        if (viewModelPhoneText != null) {
                            // read viewModel.phoneText.getValue()
                            viewModelPhoneTextGetValue = viewModelPhoneText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.nextBtn.setEnabled(viewModelValidPhoneFlagGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextInpEditText, viewModelPhoneTextGetValue);
        }
        // The watcher is installed only on a full pass (bit 0x20). It is the listener field above,
        // which reads the view model when called, so later passes need not reinstall it.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneTextInpEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextInpEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // bindIsGone receives the negated loading value, not loading itself.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.progressBar, viewModelLoadingGetValueJavaLangObjectNullViewModelLoadingGetValueViewModelLoadingGetValueBooleanTrue);
        }
        // Runs the included toolbar's pending bindings in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(toolbarLayout);
    }
}
