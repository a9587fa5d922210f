/*
 * Concrete binding for view_code_check that pushes CodeCheckVM LiveData values into the views and
 * writes edits of the code field back into the model. Each observed source owns one bit of
 * mDirtyFlags, as the mapping at the end of the class lists. setViewModel, the onChange handlers
 * and invalidateAll set bits; executeBindings takes a snapshot, clears them under the lock, then
 * re-reads, re-registers and re-applies only the expressions whose bits are set. The included
 * toolbar binding is a contained binding, so invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it. LiveData registered by a binding only delivers updates once a
 * lifecycle owner is set.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewCodeCheckBindingImpl extends ViewCodeCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 0, the root container, hosts one include whose binding lands
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_auth_code_input"},
            new int[] {5},
            new int[] {R.layout.toolbar_for_auth_code_input});
        // Views found only by id get slots 6 and 7; the other views are resolved by mapBindings
        // into slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.code_input_tittle, 6);
        sViewsWithIds.put(R.id.codeTextInpLay, 7);
    }

    public ViewCodeCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array: 0 the ConstraintLayout root, 1 to 4 the bound views,
        // 5 the toolbar binding, 6 and 7 the title and input layout, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewCodeCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5 in onFieldChange: the toolbar
        // binding plus five view-model LiveData.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (ru.welratec.lunchbox.databinding.ToolbarforAuthCodeInputBinding) bindings[5]
            );
        // Tags that were used to locate the bound views are removed now that the array is built.
        this.codeInputPoints.setTag(null);
        this.codeInputSubtitle.setTag(null);
        this.codeTextInpEditText.setTag(null);
        this.parentContainer.setTag(null);
        this.resendCodeTimerText.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings install the text watcher and
        // read every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and is assigned, not OR-ed; every mask tested in
                // executeBindings (0xfe, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80) contains it, so this
                // bit alone re-runs every expression.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id of the viewModel variable here, the same id passed to notifyPropertyChanged
        // in setViewModel; any other id returns false.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.auth.codecheck.CodeCheckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.welratec.lunchbox.app.auth.codecheck.CodeCheckVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is the viewModel bit; each source mask (0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains
            // it, so a new model re-reads and re-registers all five LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        // Only schedules executeBindings; the views change on the next rebind pass, not inside
        // this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding observes LiveData of its own, so it needs the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 5 are the first arguments given to updateLiveDataRegistration in
        // executeBindings; id 0 is the contained toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarforAuthCodeInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResendRemainedTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelResendEnabledFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarforAuthCodeInputBinding ToolbarLayout, int fieldId) {
        // fieldId 0 stands for a change of the whole observed object; only then is the bit set and
        // true returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new phoneText value sets 0x2, which executeBindings turns into a subtitle update through
     * the 0xc2 mask.
     */
    private boolean onChangeViewModelPhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new codeText value sets 0x4, which reaches the code edit text through the 0xc4 mask.
     */
    private boolean onChangeViewModelCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new resendRemainedTime value sets 0x8, which reaches the timer text through the 0xc8 mask.
     */
    private boolean onChangeViewModelResendRemainedTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelResendRemainedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new resendEnabledFlag value sets 0x10, which toggles whether the timer text is enabled
     * through the 0xd0 mask.
     */
    private boolean onChangeViewModelResendEnabledFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResendEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new codeLength value sets 0x20, which reaches the points row through the 0xe0 mask.
     */
    private boolean onChangeViewModelCodeLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCodeLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means bits set while this pass runs
            // are kept for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneText = null;
        java.lang.String viewModelCodeText = null;
        java.lang.Long viewModelResendRemainedTime = null;
        ru.welratec.lunchbox.app.auth.codecheck.CodeCheckVM viewModel = mViewModel;
        java.lang.Boolean viewModelResendEnabledFlag = null;
        java.lang.Integer viewModelCodeLengthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResendEnabledFlagLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelResendRemainedTimeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCodeLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeTextLiveData = null;
        int viewModelCodeLengthUnboxViewModelCodeLengthValue_0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResendEnabledFlagValue = false;

        // 0xfe covers every bit except the toolbar's 0x1, so a toolbar-only change skips all
        // view-model reads and only executes the toolbar at the end.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Each block tests its own source bit plus 0x40 and 0x80: for dirtyFlags 0x4 (codeText
            // only), 0x4 & 0xc2 is 0 and this block is skipped, while 0x4 & 0xc4 is nonzero and
            // the codeText block runs.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneTextLiveData = viewModel.getPhoneText();
                    }
                    // Re-registering under id 1 moves the observer to the current LiveData, or
                    // drops it when the model or the LiveData is null.
                    updateLiveDataRegistration(1, viewModelPhoneTextLiveData);


                    // With no model or no LiveData, viewModelPhoneText stays null and null is what
                    // the subtitle adapter receives.
                    if (viewModelPhoneTextLiveData != null) {
                        // read viewModel.phoneText.getValue()
                        viewModelPhoneText = viewModelPhoneTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeText
                        viewModelCodeTextLiveData = viewModel.getCodeText();
                    }
                    updateLiveDataRegistration(2, viewModelCodeTextLiveData);


                    if (viewModelCodeTextLiveData != null) {
                        // read viewModel.codeText.getValue()
                        viewModelCodeText = viewModelCodeTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resendRemainedTime
                        viewModelResendRemainedTimeLiveData = viewModel.getResendRemainedTime();
                    }
                    updateLiveDataRegistration(3, viewModelResendRemainedTimeLiveData);


                    if (viewModelResendRemainedTimeLiveData != null) {
                        // read viewModel.resendRemainedTime.getValue()
                        viewModelResendRemainedTime = viewModelResendRemainedTimeLiveData.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so with no model or no value the timer
            // text ends up disabled.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resendEnabledFlag
                        viewModelResendEnabledFlagLiveData = viewModel.getResendEnabledFlag();
                    }
                    updateLiveDataRegistration(4, viewModelResendEnabledFlagLiveData);


                    if (viewModelResendEnabledFlagLiveData != null) {
                        // read viewModel.resendEnabledFlag.getValue()
                        viewModelResendEnabledFlag = viewModelResendEnabledFlagLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resendEnabledFlag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResendEnabledFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResendEnabledFlag);
            }
            // A null Integer unboxes to 0, which is then passed as the second argument of the
            // points adapter.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeLength
                        viewModelCodeLength = viewModel.getCodeLength();
                    }
                    updateLiveDataRegistration(5, viewModelCodeLength);


                    if (viewModelCodeLength != null) {
                        // read viewModel.codeLength.getValue()
                        viewModelCodeLengthGetValue = viewModelCodeLength.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeLength.getValue())
                    viewModelCodeLengthUnboxViewModelCodeLengthValue_0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeLengthGetValue);
            }
        }
        // Views are touched only after every value has been read, and each update uses the same
        // mask as its read, so a view changes only when its source, the model or invalidate-all is
        // dirty.
        if ((dirtyFlags & 0xe0L) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindCodeInputPointsAdapter(this.codeInputPoints, viewModelCodeLengthUnboxViewModelCodeLengthValue_0, 0x6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindCodeDescrPhoneText(this.codeInputSubtitle, viewModelPhoneText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches, so text
            // written back by the listener below is not pushed into the field again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTextInpEditText, viewModelCodeText);
        }
        // Only on invalidate-all, in practice the first pass, is the listener attached as a text
        // watcher that calls it on each text change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeTextInpEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextInpEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Receives a null Long when there is no model or no value.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.ProfileBindingAdaptersKt.bindCodeResendTimerText(this.resendCodeTimerText, viewModelResendRemainedTime);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.resendCodeTimerText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelResendEnabledFlagValue);
        }
        // The toolbar's pending bindings run last, after this layout's own views are set.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Reverse direction for the code field: takes the current text and stores it in
     * viewModel.codeText; when the model or its LiveData is null the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener codeTextInpEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.codeText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeTextInpEditText);
            // localize variables for thread safety
            // viewModel
            ru.welratec.lunchbox.app.auth.codecheck.CodeCheckVM viewModel = mViewModel;
            // viewModel.codeText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeTextLiveData = null;



            if ((viewModel) != (null)) {
                viewModelCodeTextLiveData = viewModel.getCodeText();
                if ((viewModelCodeTextLiveData) != (null)) {



                    // This setValue makes the registered observer set 0x4; the next
                    // executeBindings sends the same text back, and setText then ignores it, which
                    // ends the loop.
                    viewModelCodeTextLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.phoneText
        flag 2 (0x4L): viewModel.codeText
        flag 3 (0x8L): viewModel.resendRemainedTime
        flag 4 (0x10L): viewModel.resendEnabledFlag
        flag 5 (0x20L): viewModel.codeLength
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
