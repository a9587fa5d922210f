/*
 * Keeps the card-payment form and its view model in two-way sync through a bit set of dirty flags.
 * Setting the view model, a LiveData change or invalidateAll sets a bit, and a rebind runs
 * executeBindings. That method reads only the LiveData the set bits select, re-registers their
 * observers, and writes the input texts and the pay-button price. In the other direction, four
 * InverseBindingListeners copy typed text from the EditTexts into the matching MutableLiveData.
 * The included toolbar binding is handled as a child: lifecycle owner, invalidation, pending
 * checks and execution are passed on to it.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.neworder.payment.card.OrderPaymentCardVM;

public class ViewOrderPaymentCardBindingImpl extends ViewOrderPaymentCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout, at index 0, includes the toolbar layout, whose binding lands at index 6
        // of the 11-slot view array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_order_payment_card_screen"},
            new int[] {6},
            new int[] {R.layout.toolbar_for_order_payment_card_screen});
        // Views that are only looked up by id, never bound to values, take indexes 7 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentForm, 7);
        sViewsWithIds.put(R.id.saveCardSelector, 8);
        sViewsWithIds.put(R.id.saveCardSelectorCb, 9);
        sViewsWithIds.put(R.id.agreementText, 10);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener cardCVVInputandroidTextAttrChanged = new InverseBindingListener() {
        // All four listeners follow one pattern: read the EditText's text and set it on the view
        // model's MutableLiveData, doing nothing when the view model or that LiveData is null.
        // setValue notifies the observer, which marks the field dirty and rebinds. The resulting
        // setText on the same view is skipped by TextViewBindingAdapter when the text is
        // unchanged, which ends the round trip.
        @Override
        public void onChange() {
            // push the typed text back into viewModel.cardCVCField
            String text = TextViewBindingAdapter.getTextString(cardCVVInput);
            // mViewModel is read once into a local, so the null check and the use see the same
            // object even if setViewModel runs in between.
            OrderPaymentCardVM viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> field = viewModel.getCardCVCField();
                if (field != null) {
                    field.setValue(text);
                }
            }
        }
    };
    /**
     * Writing cardDateField comes back as dirty flag 0x4, so the next pass re-reads only the date.
     */
    private InverseBindingListener cardDateInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the typed text back into viewModel.cardDateField
            String text = TextViewBindingAdapter.getTextString(cardDateInput);
            OrderPaymentCardVM viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> field = viewModel.getCardDateField();
                if (field != null) {
                    field.setValue(text);
                }
            }
        }
    };
    /**
     * Writing cardHolderNameField comes back as flag 0x10, which re-sets only the holder input.
     */
    private InverseBindingListener cardHolderInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the typed text back into viewModel.cardHolderNameField
            String text = TextViewBindingAdapter.getTextString(cardHolderInput);
            OrderPaymentCardVM viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> field = viewModel.getCardHolderNameField();
                if (field != null) {
                    field.setValue(text);
                }
            }
        }
    };
    /**
     * Writing cardNumberField comes back as flag 0x8.
     */
    private InverseBindingListener cardNumberTextInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the typed text back into viewModel.cardNumberField
            String text = TextViewBindingAdapter.getTextString(cardNumberTextInput);
            OrderPaymentCardVM viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> field = viewModel.getCardNumberField();
                if (field != null) {
                    field.setValue(text);
                }
            }
        }
    };

    public ViewOrderPaymentCardBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 11-slot array: tagged views by their tag index, the
        // included toolbar per sIncludes, and the id-only views per sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewOrderPaymentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange.
        // Each array index is cast to the type the base constructor expects; for example, index 1
        // is the card number EditText and index 0 the root CoordinatorLayout.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBinding) bindings[6]
            );
        // Clears the binding tags mapBindings used to find these views, leaving the tags free for
        // other use.
        this.btnPay.setTag(null);
        this.cardCVVInput.setTag(null);
        this.cardDateInput.setTag(null);
        this.cardHolderInput.setTag(null);
        this.cardNumberTextInput.setTag(null);
        this.parentCoordinator.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // it instead of building a new one.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. invalidateAll
        // overwrites that with 0x80, which every update mask includes, so the first pass sets all
        // texts and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. Nothing is lost,
                // because 0x80 selects every update branch in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately before the rebind is
        // requested.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a toolbar change.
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
        // Only variable id 34 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing; a non-null value
        // of another type fails the cast.
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.neworder.payment.card.OrderPaymentCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.welratec.lunchbox.app.neworder.payment.card.OrderPaymentCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is in every update mask, so a new view model, even null, makes the next
            // pass re-read all five LiveData fields. With null, every field reads as null, its
            // registration is dropped and the inputs get null text; the watchers stay as they are,
            // since they need 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the owner is passed to the
        // toolbar as well, or its LiveData would not update it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 for the toolbar binding, 1
        // to 5 for the view-model LiveData. A true result leads to a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOrderPrice((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelCardDateField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardNumberField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardHolderNameField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCardCVCField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarForOrderPaymentCardBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the toolbar flag; changes to single
        // properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPrice(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelOrderPrice, int fieldId) {
        // A LiveData change arrives with fieldId 0. Flag 0x2 then selects the 0xc2 branches, which
        // re-read orderPrice and update the pay button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardDateField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumberField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardHolderNameField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardHolderNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 matches only the 0xe0 branch, so a CVC change re-reads and sets only the CVV
     * input.
     */
    private boolean onChangeViewModelCardCVCField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardCVCField, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardCVCFieldGetValue = null;
        java.lang.String viewModelCardDateFieldGetValue = null;
        java.lang.String viewModelCardHolderNameFieldGetValue = null;
        java.lang.Float viewModelOrderPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardCVCField = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelOrderPrice = null;
        java.lang.String viewModelCardNumberFieldGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardDateField = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardHolderNameField = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumberField = null;
        // Every local starts null, so a missing view model or LiveData binds null values rather
        // than throwing.
        ru.welratec.lunchbox.app.neworder.payment.card.OrderPaymentCardVM viewModel = mViewModel;

        // 0xfe covers every bit except the toolbar's 0x1, so a pass caused only by the toolbar
        // skips all view-model reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Each mask is one field bit plus 0x40 and 0x80; for example, 0xc2 = 0x80 | 0x40 |
            // 0x2. A field is therefore re-read when it changed, when the view model changed, or
            // when everything was invalidated.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderPrice
                        viewModelOrderPrice = viewModel.getOrderPrice();
                    }
                    // Registers slot 1 on whichever orderPrice LiveData is current, so a replaced
                    // view model stops feeding this binding; null just drops the registration.
                    updateLiveDataRegistration(1, viewModelOrderPrice);


                    if (viewModelOrderPrice != null) {
                        // read viewModel.orderPrice.getValue()
                        viewModelOrderPriceGetValue = viewModelOrderPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardDateField
                        viewModelCardDateField = viewModel.getCardDateField();
                    }
                    updateLiveDataRegistration(2, viewModelCardDateField);


                    if (viewModelCardDateField != null) {
                        // read viewModel.cardDateField.getValue()
                        viewModelCardDateFieldGetValue = viewModelCardDateField.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberField
                        viewModelCardNumberField = viewModel.getCardNumberField();
                    }
                    updateLiveDataRegistration(3, viewModelCardNumberField);


                    if (viewModelCardNumberField != null) {
                        // read viewModel.cardNumberField.getValue()
                        viewModelCardNumberFieldGetValue = viewModelCardNumberField.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardHolderNameField
                        viewModelCardHolderNameField = viewModel.getCardHolderNameField();
                    }
                    updateLiveDataRegistration(4, viewModelCardHolderNameField);


                    if (viewModelCardHolderNameField != null) {
                        // read viewModel.cardHolderNameField.getValue()
                        viewModelCardHolderNameFieldGetValue = viewModelCardHolderNameField.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardCVCField
                        viewModelCardCVCField = viewModel.getCardCVCField();
                    }
                    updateLiveDataRegistration(5, viewModelCardCVCField);


                    if (viewModelCardCVCField != null) {
                        // read viewModel.cardCVCField.getValue()
                        viewModelCardCVCFieldGetValue = viewModelCardCVCField.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ru.welratec.lunchbox.ui.adapters.bindingadapters.OrderPaymentBindingAdaptersKt.bindOrderPaymentPriceButtonPriceAdapter(this.btnPay, viewModelOrderPriceGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCVVInput, viewModelCardCVCFieldGetValue);
        }
        // Watchers are installed only under 0x80, that is, by an invalidateAll, including the
        // constructor's. Each one carries its inverse listener so typed text flows back to the
        // view model.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardCVVInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardCVVInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardDateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardDateInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardHolderInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardHolderInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberTextInputandroidTextAttrChanged);
        }
        // The date, holder and number inputs are each set only when their own bit, 0x40 or 0x80 is
        // set, so a change to one field leaves the other inputs untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDateInput, viewModelCardDateFieldGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderInput, viewModelCardHolderNameFieldGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberTextInput, viewModelCardNumberFieldGetValue);
        }
        // Runs the toolbar's pending bindings on every pass, after this binding's own views,
        // whatever flags were set here.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.orderPrice
        flag 2 (0x4L): viewModel.cardDateField
        flag 3 (0x8L): viewModel.cardNumberField
        flag 4 (0x10L): viewModel.cardHolderNameField
        flag 5 (0x20L): viewModel.cardCVCField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
