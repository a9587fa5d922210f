/*
 * Concrete binding that keeps the chooser row's LinearLayout root and TextView in step with the
 * listener and restaurant. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * property observers and requests a rebind. executeBindings later takes and clears the flags under
 * the object lock and updates only the views whose inputs changed. invalidateAll sets a separate
 * bit that matches both update branches, which forces a full refresh.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel;

public class ListItemMainRestaurantChooserBindingImpl extends ListItemMainRestaurantChooserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ListItemMainRestaurantChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's 2 views into an array by index; both lookup tables are null
    // because nothing is found by id or included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemMainRestaurantChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Index 0 is the root and index 1 is the title TextView; each tag is cleared once its view has
    // been captured.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any pending bits are replaced by the one bit that selects
        // both update branches.
        mDirtyFlags = 0x4L;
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
    // Generic setter path: id 8 routes to the listener and id 30 to the restaurant, and any other
    // id returns false without changing state. A value of the wrong type throws
    // ClassCastException.
    if (8 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (30 == variableId) {
      setRestaurant((RestaurantItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 matches only the 0x5 mask, so a listener change alone leaves the title text
      // untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setRestaurant(@Nullable RestaurantItemModel Restaurant) {
    this.mRestaurant = Restaurant;
    synchronized(this) {
      // Bit 0x2 matches only the 0x6 mask, so only the title is refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields (the local field count is 0), so change callbacks never
    // schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a setter that runs during this pass sets
      // fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String restaurantRestaurantTitle = null;
    ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel restaurant = mRestaurant;

    // Example: after only setClickListener, dirtyFlags is 0x1, so this mask gives 0x1 and the 0x6
    // mask gives 0, and only the click handler is reset.
    long flagActivation = (dirtyFlags & 0x5L);
    long flagInner = (dirtyFlags & 0x6L);
    // With a null restaurant the title stays null, so the TextView is cleared instead of being
    // skipped.
    if (flagInner != 0 && restaurant != null) {
      // read restaurant.restaurantTitle
      restaurantRestaurantTitle = restaurant.getRestaurantTitle();
    }
    if (flagActivation != 0) {
      // A null listener is passed through as well, which removes any earlier handler.
      this.mboundView0.setOnClickListener(clickListener);
    }
    if (flagInner != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, restaurantRestaurantTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): clickListener
   flag 1 (0x2L): restaurant
   flag 2 (0x4L): null
  flag mapping end*/
}
