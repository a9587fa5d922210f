/*
 * Binds the order rating screen to an OrderRatingVM. The rating bar and the comment field are
 * two-way bound to the view model's rating and comment LiveData, the send button's enabled state
 * follows reviewValidFlag, and a click on the button calls submitReview. Observed changes come in
 * through onFieldChange, which sets bits in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits were set. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package ru.welratec.lunchbox.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.rating.OrderRatingVM;

/**
 * Implements the callback Listener so that clicks routed through mCallback1 reach
 * _internalCallbackOnClick.
 */
public class ViewOrderRatingBindingImpl extends ViewOrderRatingBinding implements ru.welratec.lunchbox.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots; the toolbar layout included under the root (slot 0) is
        // stored in slot 4, and the constructor casts that slot to ToolbarForOrderRatingBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_for_order_rating_screen"},
            new int[] {4},
            new int[] {R.layout.toolbar_for_order_rating_screen});
        // Views that have ids but no bound expressions fill slots 5 to 8; slots 0 to 3 hold the
        // root, rating bar, comment field and send button, which the constructor reads by those
        // indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollContainer, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.reviewPatterns, 8);
    }
    /**
     * Built with source id 1 in the constructor and attached to sendReviewBtn on the first full
     * bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pushes a user change of the rating bar into orderRatingValue, and drops it when the view
     * model or the LiveData is null. The write marks flag 0x8 through
     * onChangeViewModelOrderRatingValue, so the next executeBindings passes the value back to the
     * rating bar.
     */
    private InverseBindingListener ratingBarandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderRatingValue.getValue()
            //         is viewModel.orderRatingValue.setValue((java.lang.Float) value)
            float ratingBarAndroidRating = ratingBar.getRating();
            OrderRatingVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelOrderRatingValue = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOrderRatingValue = viewModel.getOrderRatingValue();
                boolean viewModelOrderRatingValueJavaLangObjectNull = (viewModelOrderRatingValue) != (null);
                if (viewModelOrderRatingValueJavaLangObjectNull) {
                    viewModelOrderRatingValue.setValue(ratingBarAndroidRating);
                }
            }
        }
    };
    /**
     * Same path for the comment field: its current text is written into orderReviewComment, which
     * marks flag 0x4 and makes the next bind call setText with that value.
     */
    private InverseBindingListener ratingCommentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderReviewComment.getValue()
            //         is viewModel.orderReviewComment.setValue((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ratingCommentEditText))
            java.lang.String ratingCommentEditTextandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ratingCommentEditText);
            OrderRatingVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderReviewComment = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOrderReviewComment = viewModel.getOrderReviewComment();
                boolean viewModelOrderReviewCommentJavaLangObjectNull = (viewModelOrderReviewComment) != (null);
                if (viewModelOrderReviewCommentJavaLangObjectNull) {
                    viewModelOrderReviewComment.setValue(ratingCommentEditTextandroidTextGetTextString);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a nine-element array using sIncludes
     * and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ViewOrderRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewOrderRatingBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 4 matches the observed ids 0 to 3 handled in onFieldChange: the
        // toolbar, then the three view-model LiveData fields.
        super(bindingComponent, root, 4
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (ru.welratec.lunchbox.databinding.ToolbarForOrderRatingBinding) bindings[4]
            );
        // Clears the tags that marked these views for binding lookup; the root gets this binding
        // as its tag through setRootTag.
        this.parentCoordinator.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingCommentEditText.setTag(null);
        this.sendReviewBtn.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange under id 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        mCallback1 = new ru.welratec.lunchbox.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the listeners and reads every LiveData.
        invalidateAll();
    }

    /**
     * Sets only flag 0x40, but each mask tested in executeBindings includes 0x40, so one full
     * invalidation refreshes every view and also re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included toolbar still has dirty bits.
     */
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

    /**
     * Returns false for ids it doesn't know, so the caller can tell the variable was not part of
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((ru.welratec.lunchbox.app.order.rating.OrderRatingVM) variable);
        }
        else if (12 == variableId) {
            setExperiment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 is part of masks 0x52, 0x54 and 0x58, so a new view model causes all three
     * LiveData to be re-read and re-observed. It is not part of 0x40, so the listeners stay as
     * they were.
     */
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.order.rating.OrderRatingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setExperiment(@Nullable java.lang.Boolean Experiment) {
        this.mExperiment = Experiment;
    }

    /**
     * Forwarded so that the toolbar's LiveData observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (1 to 3) or 0 for the toolbar.
     * Each handler accepts only fieldId 0 (the whole object changed) and returns false for
     * anything else, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ru.welratec.lunchbox.databinding.ToolbarForOrderRatingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelReviewValidFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderReviewComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderRatingValue((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ru.welratec.lunchbox.databinding.ToolbarForOrderRatingBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewValidFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReviewValidFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderReviewComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderReviewComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderRatingValue(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelOrderRatingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset under the lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReviewValidFlagGetValue = false;
        java.lang.String viewModelOrderReviewCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderReviewComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelOrderRatingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReviewValidFlag = null;
        float viewModelOrderRatingValueGetValue = 0f;
        OrderRatingVM viewModel = mViewModel;

        // 0x5e is the union of the three read masks below; for example, a comment-only change
        // (0x4) skips the reads for reviewValidFlag and orderRatingValue.
        if ((dirtyFlags & 0x5eL) != 0) {


                if ((dirtyFlags & 0x52L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reviewValidFlag
                            viewModelReviewValidFlag = viewModel.getReviewValidFlag();
                        }
                        // Moves the observer in slot 1 to the current LiveData, or drops it when
                        // the value is null, so later emissions come back as onFieldChange(1,
                        // ...).
                        updateLiveDataRegistration(1, viewModelReviewValidFlag);

                        if (viewModelReviewValidFlag != null) {
                            // read viewModel.reviewValidFlag.getValue()
                            viewModelReviewValidFlagGetValue = ViewDataBinding.safeUnbox(viewModelReviewValidFlag.getValue());
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderReviewComment
                            viewModelOrderReviewComment = viewModel.getOrderReviewComment();
                        }
                        updateLiveDataRegistration(2, viewModelOrderReviewComment);

                        if (viewModelOrderReviewComment != null) {
                            // read viewModel.orderReviewComment.getValue()
                            viewModelOrderReviewCommentGetValue = viewModelOrderReviewComment.getValue();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderRatingValue
                            viewModelOrderRatingValue = viewModel.getOrderRatingValue();
                        }
                        // Called even when the view model is null, which detaches any observer
                        // left from a previous view model.
                        updateLiveDataRegistration(3, viewModelOrderRatingValue);

                        if (viewModelOrderRatingValue != null) {
                            // read viewModel.orderRatingValue.getValue()
                            viewModelOrderRatingValueGetValue = ViewDataBinding.safeUnbox(viewModelOrderRatingValue.getValue());
                        }
                }
        }
        // Example: the user sets 4 stars, the inverse listener stores 4.0, flag 0x8 is set, and
        // this branch hands 4.0 back to the adapter.
        if ((dirtyFlags & 0x58L) != 0) {

            ru.welratec.lunchbox.ui.adapters.bindingadapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelOrderRatingValueGetValue);
        }
        // Only a full invalidation (0x40) reaches this point, so the rating listener, the text
        // watcher and the click listener are attached once per invalidateAll, not on every value
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.welratec.lunchbox.ui.adapters.bindingadapters.RatingBarBindingAdapter.setListeners(this.ratingBar, (android.widget.RatingBar.OnRatingBarChangeListener)null, ratingBarandroidRatingAttrChanged);
            // Only the inverse-binding listener is passed; the before, on and after text callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ratingCommentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ratingCommentEditTextandroidTextAttrChanged);
            this.sendReviewBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCommentEditText, viewModelOrderReviewCommentGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.sendReviewBtn.setEnabled(viewModelReviewValidFlagGetValue);
        }
        // The toolbar binding is executed after this binding's own views, inside the same pass.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * sourceId is not read because mCallback1 is the only callback; the click does nothing while
     * no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        OrderRatingVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitReview();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.reviewValidFlag
        flag 2 (0x4L): viewModel.orderReviewComment
        flag 3 (0x8L): viewModel.orderRatingValue
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
