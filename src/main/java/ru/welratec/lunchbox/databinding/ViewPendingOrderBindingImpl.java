/*
 * Keeps the pending-order views in step with three LiveData values of PendingOrderVM: the order id
 * text, and the gone flags for comeToRestaurantLL and progressBar. Changes arrive by two paths.
 * setViewModel marks the whole model dirty, while each observed LiveData, registered in slots 0 to
 * 2 during executeBindings, reports through onFieldChange and sets its own bit. Both paths lead to
 * a rebind, and executeBindings then reads only the values whose own bit, the model bit or the
 * full-refresh bit is set. As with any LiveData binding, observed changes are delivered only while
 * a lifecycle owner is set on the binding.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.order.pending.ready.PendingOrderVM;
import ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt;
import ru.welratec.lunchbox.ui.adapters.bindingadapters.PendingOrderBindingAdaptersKt;

public class ViewPendingOrderBindingImpl extends ViewPendingOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that have ids but no expressions, at slots 4 to 6. Slots 0 to 3 hold the root and
   * the three bound views, which mapBindings finds by their binding tags rather than through this
   * map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.comeToRestaurantBarrier, 4);
    sViewsWithIds.put(R.id.orderProductsList, 5);
    sViewsWithIds.put(R.id.btnHere, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewPendingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indexes 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewPendingOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields match the three LiveData registration slots used in executeBindings and
    // onFieldChange.
    super(bindingComponent, root, 3
        , (Button) bindings[6]
        , (Barrier) bindings[4]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[5]
        , (ProgressBar) bindings[1]
        );
    // Clears the tags that mapBindings used to locate the bound views.
    this.comeToRestaurantLL.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderIdTV.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so all three
        // blocks run on the next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (34 == variableId) {
      setViewModel((PendingOrderVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PendingOrderVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 stands for the model itself and is also in every mask. A new model therefore
      // re-reads all three LiveData and moves the registrations to the new model's LiveData.
      mDirtyFlags |= 0x8L;
    }
    // Reports the change of the bindable view model to observers of this binding; 34 is the same
    // id matched in setVariable.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 is orderId, 1 is isScreenByTime,
    // 2 is isScanning. Returning true tells the base class to request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOrderId((LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelIsScreenByTime((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsScanning((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOrderId(LiveData<java.lang.Integer> ViewModelOrderId, int fieldId) {
    // LiveData reports its changes with field id 0, so any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsScreenByTime(MutableLiveData<java.lang.Boolean> ViewModelIsScreenByTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsScanning(MutableLiveData<java.lang.Boolean> ViewModelIsScanning, int fieldId) {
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
    synchronized(this) {
      // Copying and resetting under the lock means a change arriving while views are being updated
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<java.lang.Integer> viewModelOrderId = null;
    MutableLiveData<java.lang.Boolean> viewModelIsScreenByTime = null;
    MutableLiveData<java.lang.Boolean> viewModelIsScanning = null;
    java.lang.Integer viewModelOrderIdGetValue = null;
    PendingOrderVM viewModel = mViewModel;
    java.lang.Boolean viewModelIsScreenByTimeGetValue = null;
    boolean viewModelIsScreenByTimeGetValueInverse = false;
    boolean comeToRestaurantGone = false;
    java.lang.Boolean viewModelIsScanningGetValue = null;
    boolean viewModelIsScanningGetValueInverse = false;
    boolean progressBarGone = false;

    // 0x1f covers all five bits, so the reads happen whenever any flag is set.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 combines the full-refresh bit, the model bit and the orderId bit.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.orderId
            viewModelOrderId = viewModel.getOrderId();
          }
          // Registers the current orderId LiveData in slot 0, or null when there is no model, so a
          // previous model's LiveData stops triggering this binding.
          updateLiveDataRegistration(0, viewModelOrderId);


          if (viewModelOrderId != null) {
            // read viewModel.orderId.getValue()
            viewModelOrderIdGetValue = viewModelOrderId.getValue();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.isScreenByTime
            viewModelIsScreenByTime = viewModel.isScreenByTime();
          }
          updateLiveDataRegistration(1, viewModelIsScreenByTime);


          if (viewModelIsScreenByTime != null) {
            // read viewModel.isScreenByTime.getValue()
            viewModelIsScreenByTimeGetValue = viewModelIsScreenByTime.getValue();
          }


          // read !safeUnbox(viewModel.isScreenByTime.getValue())
          viewModelIsScreenByTimeGetValueInverse = !ViewDataBinding.safeUnbox(viewModelIsScreenByTimeGetValue);
          // safeUnbox turns a null value into false, so the gone flag is true when isScreenByTime
          // is null or false and false only when it is true. The outer safeUnbox on a primitive
          // just returns it.
          comeToRestaurantGone = ViewDataBinding.safeUnbox(viewModelIsScreenByTimeGetValueInverse);
      }
      // Example: isScanning becomes true and onChangeViewModelIsScanning sets 0x4. Then 0x4 & 0x1c
      // is nonzero while 0x4 & 0x19 and 0x4 & 0x1a are zero, so only this block and the
      // progressBar update run, with progressBarGone false.
      if ((dirtyFlags & 0x1cL) != 0) {


          if (viewModel != null) {
            // read viewModel.isScanning
            viewModelIsScanning = viewModel.isScanning();
          }
          updateLiveDataRegistration(2, viewModelIsScanning);


          if (viewModelIsScanning != null) {
            // read viewModel.isScanning.getValue()
            viewModelIsScanningGetValue = viewModelIsScanning.getValue();
          }


          // read !safeUnbox(viewModel.isScanning.getValue())
          viewModelIsScanningGetValueInverse = !ViewDataBinding.safeUnbox(viewModelIsScanningGetValue);
          progressBarGone = ViewDataBinding.safeUnbox(viewModelIsScanningGetValueInverse);
      }
    }
    // Each view is written only under the same mask as its read, so a view whose source did not
    // change keeps its state.
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingAdaptersKt.bindIsGone(this.comeToRestaurantLL, comeToRestaurantGone);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The Integer is null when there is no model or no value yet; the adapter receives it as is.
      PendingOrderBindingAdaptersKt.bindPendingOrderIdTextAdapter(this.orderIdTV, viewModelOrderIdGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      BindingAdaptersKt.bindIsGone(this.progressBar, progressBarGone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.orderId
      flag 1 (0x2L): viewModel.isScreenByTime
      flag 2 (0x4L): viewModel.isScanning
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag mapping end*/
}
