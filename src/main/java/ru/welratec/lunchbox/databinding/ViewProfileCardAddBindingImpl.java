/*
 * Keeps the card-entry form's four EditText inputs and the view model's four
 * MutableLiveData<String> fields in step in both directions, and drives an included toolbar
 * binding alongside. Setters and LiveData change callbacks only OR bits into mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later copies and clears those bits,
 * re-resolves and re-observes each affected field, and writes its value into the matching input.
 * Typed text flows back through four InverseBindingListeners, which set the matching LiveData;
 * they are attached as text watchers only on a full refresh. The constructor maps the views and
 * calls invalidateAll, so the first pass binds everything.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.profile.cards.add.ProfileAddCardVM;

public class ViewProfileCardAddBindingImpl extends ViewProfileCardAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table has one slot per mapped view, 8 in all. The root at slot 0
        // embeds the toolbar_for_card_add layout, and that layout's binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_card_add"},
            new int[] {5},
            new int[] {R.layout.toolbar_for_card_add});
        // Views that are reached only by id and carry no expressions get the remaining slots 6 and
        // 7, so the constructor can still hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentForm, 6);
        sViewsWithIds.put(R.id.btnAddCard, 7);
    }
    // Inverse binding handlers: push edited text back into the view model's LiveData
    private InverseBindingListener cardCVVInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model, or the LiveData it returns, is null, the edited text is dropped.
            // Otherwise setValue runs on the UI thread where text watchers fire, as
            // MutableLiveData.setValue requires.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardCVVInput);
            boolean viewModelCardCVCJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelCardCVC = null;
            ProfileAddCardVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardCVC = viewModel.getCardCVCField();

                viewModelCardCVCJavaLangObjectNull = (viewModelCardCVC) != (null);
                if (viewModelCardCVCJavaLangObjectNull) {

                    viewModelCardCVC.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener cardDateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same null-guarded path as the CVV handler, but reads the date input and
            // writes into getCardDateField().
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardDateInput);
            ProfileAddCardVM viewModel = mViewModel;
            MutableLiveData<String> viewModelCardDate = null;
            boolean viewModelCardDateJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardDate = viewModel.getCardDateField();

                viewModelCardDateJavaLangObjectNull = (viewModelCardDate) != (null);
                if (viewModelCardDateJavaLangObjectNull) {

                    viewModelCardDate.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener cardHolderInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path for the holder-name input and getCardHolderNameField(); a null
            // view model or field drops the edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardHolderInput);
            ProfileAddCardVM viewModel = mViewModel;
            boolean viewModelCardHolderNameJavaLangObjectNull = false;
            MutableLiveData<String> viewModelCardHolderName = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardHolderName = viewModel.getCardHolderNameField();

                viewModelCardHolderNameJavaLangObjectNull = (viewModelCardHolderName) != (null);
                if (viewModelCardHolderNameJavaLangObjectNull) {

                    viewModelCardHolderName.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener cardNumberTextInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNumberTextInput);
            ProfileAddCardVM viewModel = mViewModel;
            boolean viewModelCardNumberJavaLangObjectNull = false;
            MutableLiveData<String> viewModelCardNumber = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardNumber = viewModel.getCardNumberField();

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {

                    viewModelCardNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 toolbar, 0x2 date, 0x4 number, 0x8 holder name, 0x10 CVC, 0x20
     * view model replaced, 0x80 full refresh. The field starts as -1 with all bits set, and the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ViewProfileCardAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view hierarchy and fills an 8-slot array, placing each view
        // at the index the static tables give it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewProfileCardAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of locally observed objects: the toolbar at id 0 and the four LiveData
        // fields at ids 1 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (ToolbarforProfileCardAddBinding) bindings[5]
            );
        // Clears the tags these views carried so they could be located during mapping.
        this.cardCVVInput.setTag(null);
        this.cardDateInput.setTag(null);
        this.cardHolderInput.setTag(null);
        this.cardNumberTextInput.setTag(null);
        this.parentCoordinator.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings installs the text watchers and
        // writes all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding or the toolbar has dirty bits. The flag
        // read takes the same lock as the writers.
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
        // Id 34 takes a ProfileAddCardVM and id 12 a Boolean; a value of another type throws
        // ClassCastException. Any other id returns false, so the caller knows the variable is not
        // held here.
        if (34 == variableId) {
            setViewModel((ProfileAddCardVM) variable);
        }
        else if (12 == variableId) {
            setExperiment((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileAddCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask in executeBindings, so replacing the view model
            // re-fetches and re-observes all four LiveData fields on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setExperiment(@Nullable Boolean Experiment) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mExperiment = Experiment;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar too, so LiveData observed by both bindings follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an object was registered under: 0 for the toolbar, and 1 to 4 for
        // the date, number, holder and CVC fields passed to updateLiveDataRegistration. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarforProfileCardAddBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCardDateField((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumberField((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardHolderNameField((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardCVCField((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarforProfileCardAddBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole object changed. Any other property id leaves the flags alone
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler sets only its own bit (date 0x2, number 0x4, holder 0x8, CVC 0x10), so
     * the next pass redoes only that field and its input.
     */
    private boolean onChangeViewModelCardDateField(MutableLiveData<String> ViewModelCardDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberField(MutableLiveData<String> ViewModelCardNumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardHolderNameField(MutableLiveData<String> ViewModelCardHolderNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardCVCField(MutableLiveData<String> ViewModelCardCVCField, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while bindings run
        // sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCardDateFieldGetValue = null;
        String viewModelCardNumberFieldGetValue = null;
        ProfileAddCardVM viewModel = mViewModel;
        String viewModelCardHolderNameFieldGetValue = null;
        String viewModelCardCVCFieldGetValue = null;
        MutableLiveData<String> viewModelCardDateField = null;
        MutableLiveData<String> viewModelCardNumberField = null;
        MutableLiveData<String> viewModelCardHolderNameField = null;
        MutableLiveData<String> viewModelCardCVCField = null;

        // 0xbe is the union of the four field masks below, so a toolbar-only change (0x1) skips
        // this block entirely.
        if ((dirtyFlags & 0xbeL) != 0) {


            // 0xa2 is 0x80 | 0x20 | 0x2, so the date is redone on a full refresh, a new view model
            // or a date change. Example: after setViewModel the flags are 0x20, which hits all
            // four masks, so every field is re-read.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        viewModelCardDateField = viewModel.getCardDateField();
                    }
                    // Switches local field 1 to observe the current LiveData, or drops the
                    // observation when it is null. In that case the value stays null and the input
                    // receives null text.
                    updateLiveDataRegistration(1, viewModelCardDateField);


                    if (viewModelCardDateField != null) {
                        viewModelCardDateFieldGetValue = viewModelCardDateField.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        viewModelCardNumberField = viewModel.getCardNumberField();
                    }
                    updateLiveDataRegistration(2, viewModelCardNumberField);


                    if (viewModelCardNumberField != null) {
                        viewModelCardNumberFieldGetValue = viewModelCardNumberField.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        viewModelCardHolderNameField = viewModel.getCardHolderNameField();
                    }
                    updateLiveDataRegistration(3, viewModelCardHolderNameField);


                    if (viewModelCardHolderNameField != null) {
                        viewModelCardHolderNameFieldGetValue = viewModelCardHolderNameField.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        viewModelCardCVCField = viewModel.getCardCVCField();
                    }
                    updateLiveDataRegistration(4, viewModelCardCVCField);


                    if (viewModelCardCVCField != null) {
                        viewModelCardCVCFieldGetValue = viewModelCardCVCField.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which stops an inverse listener's own write from echoing back into the input.
            TextViewBindingAdapter.setText(this.cardCVVInput, viewModelCardCVCFieldGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers are attached only when 0x80 is set, that is, on the first pass or after
            // invalidateAll. The before, on and after callbacks are null, so each watcher only
            // calls its inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.cardCVVInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardCVVInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardDateInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardDateInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardHolderInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardHolderInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberTextInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNumberTextInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.cardDateInput, viewModelCardDateFieldGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.cardHolderInput, viewModelCardHolderNameFieldGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.cardNumberTextInput, viewModelCardNumberFieldGetValue);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbarLayout);
    }
}
