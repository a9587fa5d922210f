/*
 * Concrete binding for toolbar_for_auth_phone_input. It locates the AppBarLayout root, the toolbar
 * and the close button once, in the constructor. It stores a PhoneInputVM without binding any view
 * to it. A long of dirty flags, read and written under the instance lock, records whether a rebind
 * is pending, and executeBindings only clears it.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.auth.phoneinput.PhoneInputVM;

public class ToolbarforAuthPhoneInputBindingImpl extends ToolbarforAuthPhoneInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so 3 slots are needed
   * in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbarCloseButton, 2);
  }

  // views
  @NonNull
  private final AppBarLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2L straight away.
   */
  private long mDirtyFlags = -1;

  public ToolbarforAuthPhoneInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 passed to mapBindings must match the slot count in sViewsWithIds plus the root, or the
    // casts below fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarforAuthPhoneInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (ImageView) bindings[2]
        );
    // Slots 1 and 2 come from sViewsWithIds, so their order must match the superclass
    // constructor's parameters.
    this.mboundView0 = (AppBarLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id of 34 sets the view model; an object of another type makes the cast throw
    // ClassCastException.
    if (34 == variableId) {
      setViewModel((PhoneInputVM) variable);
    }
    else {
      // Any other id is reported back as not handled.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhoneInputVM ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags; no view is updated here.
      mDirtyFlags = 0;
    }
  }
}
