/*
 * Concrete binding for toolbar_for_main_restaurant_chooser. The constructor locates the
 * AppBarLayout root, the toolbar and the title once. With no bound variables, the dirty flag only
 * marks the first pending pass, and executeBindings clears it without touching any view.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.welratec.lunchbox.R;

public class ToolbarforMainRestaurantChooserBindingImpl extends ToolbarforMainRestaurantChooserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its bindings slot; slot 0 is the root, giving the 3 slots requested
   * below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbarTitle, 2);
  }

  // views
  @NonNull
  private final AppBarLayout mboundView0;

  /**
   * All bits set at first; the constructor's invalidateAll then sets the single 0x1L bit.
   */
  private long mDirtyFlags = -1;

  public ToolbarforMainRestaurantChooserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarforMainRestaurantChooserBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots 1 and 2 must line up with the superclass parameters toolbar and toolbarTitle.
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (AppBarLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so bind can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings runs once.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and ignores the value, since no variable exists to set.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
