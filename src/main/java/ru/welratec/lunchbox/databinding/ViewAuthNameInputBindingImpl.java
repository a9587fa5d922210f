/*
 * Drives the name-input auth screen from NameInputVM. Four LiveData values feed the views: the
 * valid-name flag, promo points, name text and promo input visibility drive the next button, a
 * promo result image, the name field and the promo container. Edits in the name field flow back
 * into the name LiveData through an inverse listener. Each LiveData, the included toolbar, a new
 * view model and invalidateAll own one bit of mDirtyFlags; executeBindings takes the mask under
 * the lock, runs only the blocks whose mask overlaps it and then rebinds the toolbar. Invalidation
 * and the lifecycle owner are passed on to the toolbar.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.welratec.lunchbox.R;

public class ViewAuthNameInputBindingImpl extends ViewAuthNameInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include list has 13 slots, the same size mapBindings fills; the root (index 0) holds
        // the toolbar include, which goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_auth_name_input"},
            new int[] {6},
            new int[] {R.layout.toolbar_for_auth_name_input});
        // Views found by id fill slots 7 to 12; slots 1 to 5 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promocodeInput, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.code_input_subtitle, 9);
        sViewsWithIds.put(R.id.nameTextInpLay, 10);
        sViewsWithIds.put(R.id.promoPoints, 11);
        sViewsWithIds.put(R.id.inviteCode, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameTextInpEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameInputText.value
            //         is viewModel.nameInputText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameTextInpEditText);
            // localize variables for thread safety
            // viewModel
            ru.welratec.lunchbox.app.auth.nameinput.NameInputVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameInputText != null
            boolean viewModelNameInputTextJavaLangObjectNull = false;
            // viewModel.nameInputText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameInputText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameInputText = viewModel.getNameInputText();

                viewModelNameInputTextJavaLangObjectNull = (viewModelNameInputText) != (null);
                if (viewModelNameInputTextJavaLangObjectNull) {




                    // This write can in turn notify this binding's observer on nameInputText,
                    // which sets bit 0x10.
                    viewModelNameInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewAuthNameInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root, five bound views, the toolbar include at 6 and six views
        // found by id at 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewAuthNameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 toolbar, 1 validNameFlag, 2 promoCodeInputVisible, 3 promopoints, 4
        // nameInputText, which match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (ru.welratec.lunchbox.databinding.ToolbarforAuthNameInputBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTextInpEditText.setTag(null);
        this.nextBtn.setTag(null);
        this.promocodeInputContainer.setTag(null);
        this.scrimView.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone satisfies every mask in executeBindings (0x62, 0x64, 0x68, 0x70,
                // 0x40), so the first pass sets every value and installs the text watcher.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty mask, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts too, because its bindings run inside this binding's
        // executeBindings.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.auth.nameinput.NameInputVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.auth.nameinput.NameInputVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every value mask but is not 0x40, so a new view model re-reads all four
            // LiveData values without reinstalling the text watcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar's LiveData observers follow the same lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets one bit: field 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4 sets
        // 0x10; the case numbers match the indexes passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarforAuthNameInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModelValidNameFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPromoCodeInputVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPromopoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNameInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarforAuthNameInputBinding ToolbarLayout, int fieldId) {
        // Bit 0x1 is in none of the block masks in executeBindings; the toolbar is rebound by
        // executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidNameFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidNameFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoCodeInputVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPromoCodeInputVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromopoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPromopoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taking and zeroing the mask under the lock lets changes made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPromopointsValue = null;
        boolean viewModelValidNameFlagValue = false;
        boolean viewModelPromoCodeInputVisibleGetValueNotViewMode = false;
        ru.welratec.lunchbox.app.auth.nameinput.NameInputVM viewModel = mViewModel;
        boolean viewModelPromoCodeInputVisibleValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPromopoints = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameInputText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidNameFlag = null;
        java.lang.String viewModelNameInputTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPromoCodeInputVisible = null;

        // Mask 0x62 is the valid-name bit 0x2 plus the view model bit 0x20 and the invalidate bit
        // 0x40; for example, a change to promo points alone (0x8) skips this block.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.validNameFlag
                    viewModelValidNameFlag = viewModel.getValidNameFlag();
                }
                // Registering null when there is no view model drops any observer held from a
                // previous one.
                updateLiveDataRegistration(1, viewModelValidNameFlag);


                // read viewModel.validNameFlag.value
                viewModelValidNameFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidNameFlag != null ? viewModelValidNameFlag.getValue() : null);
        }
        // 0x68 adds the promo points bit 0x8 to the view model and invalidate bits.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.promopoints
                    viewModelPromopoints = viewModel.getPromopoints();
                }
                updateLiveDataRegistration(3, viewModelPromopoints);


                if (viewModelPromopoints != null) {
                    // read viewModel.promopoints.value
                    viewModelPromopointsValue = viewModelPromopoints.getValue();
                }
        }
        // 0x70 adds the name-text bit 0x10.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nameInputText
                    viewModelNameInputText = viewModel.getNameInputText();
                }
                updateLiveDataRegistration(4, viewModelNameInputText);


                if (viewModelNameInputText != null) {
                    // read viewModel.nameInputText.value
                    viewModelNameInputTextValue = viewModelNameInputText.getValue();
                }
        }
        // 0x64 adds the promo visibility bit 0x4. A null LiveData or null value gives false, so
        // the negated flag becomes true.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.promoCodeInputVisible
                    viewModelPromoCodeInputVisible = viewModel.getPromoCodeInputVisible();
                }
                updateLiveDataRegistration(2, viewModelPromoCodeInputVisible);


                if (viewModelPromoCodeInputVisible != null) {
                    // read viewModel.promoCodeInputVisible.value
                    viewModelPromoCodeInputVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromoCodeInputVisible.getValue());
                }


                // read !viewModel.promoCodeInputVisible.value
                viewModelPromoCodeInputVisibleGetValueNotViewMode = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromoCodeInputVisibleValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // safeUnbox turns a null promopoints value into 0 before the adapter receives it.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindPromoResultAdapter(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromopointsValue));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The name text is written into the field; with no view model or no value, null is
            // passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextInpEditText, viewModelNameInputTextValue);
        }
        // Only invalidateAll sets 0x40, so the watcher that carries the inverse listener is
        // installed on the first pass and not again after view model or value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameTextInpEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextInpEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With no view model or a null flag, safeUnbox gives false and the button is disabled.
            this.nextBtn.setEnabled(viewModelValidNameFlagValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The next button and the scrim get the negated flag and the container gets the flag
            // itself; so when the promo input is shown, the button and scrim receive false and the
            // container receives true.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.isVisible(this.nextBtn, viewModelPromoCodeInputVisibleGetValueNotViewMode);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.isVisible(this.promocodeInputContainer, viewModelPromoCodeInputVisibleValue);
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.scrimView, viewModelPromoCodeInputVisibleGetValueNotViewMode);
        }
        // Runs the toolbar's own pending bindings after this layout's, on every call of this
        // method.
        executeBindingsOn(toolbarLayout);
    }
}
