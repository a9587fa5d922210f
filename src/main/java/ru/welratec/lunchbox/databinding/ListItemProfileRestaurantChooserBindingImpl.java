/*
 * Binds one row of a restaurant chooser list: a click listener on the root layout, a check image
 * driven by the model's selected flag, and a text view showing the restaurant title. Each setter
 * stores its value, sets its dirty bit and asks for a rebind. executeBindings later takes all
 * pending bits at once and updates only the views whose inputs changed. All dirty-bit reads and
 * writes happen under the object's lock, so setters and binding passes on different threads never
 * lose a bit.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemProfileRestaurantChooserBindingImpl extends ListItemProfileRestaurantChooserBinding  {

    /**
     * Null means this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no extra views are looked up by id alone, so mapBindings finds only the three
     * tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemProfileRestaurantChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views: index 0 is the root RelativeLayout, 1 the title
        // TextView and 2 the check ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemProfileRestaurantChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared after the views are mapped so later lookups of these views do not
        // mistake them for unbound views.
        this.mboundView0.setTag(null);
        this.restaurantChooserCheck.setTag(null);
        this.restaurantChooserText.setTag(null);
        setRootTag(root);
        // The dirty-flag field starts with every bit set, and invalidateAll then replaces it with
        // 0x4, which schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 alone matches both masks used
                // in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so every view is
                // rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x1 or 0x2 left by a setter after the last pass, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 maps to the click listener and id 31 to the chooser model. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setRestaurantProfChooser((ru.welratec.lunchbox.ui.adapters.delegates.restaurant.RestaurantProfileChooserListDelegate.RestaurantItemProfileChooserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. Only the setOnClickListener step checks for
            // it, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setRestaurantProfChooser(@Nullable ru.welratec.lunchbox.ui.adapters.delegates.restaurant.RestaurantProfileChooserListDelegate.RestaurantItemProfileChooserModel RestaurantProfChooser) {
        this.mRestaurantProfChooser = RestaurantProfChooser;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. Only the check and title updates check for it,
            // through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // restaurantProfChooser
        ru.welratec.lunchbox.ui.adapters.delegates.restaurant.RestaurantProfileChooserListDelegate.RestaurantItemProfileChooserModel restaurantProfChooser = mRestaurantProfChooser;
        // restaurantProfChooser.restaurantItemModel != null
        boolean restaurantProfChooserRestaurantItemModelJavaLangObjectNull = false;
        // restaurantProfChooser.restaurantItemModel
        ru.welratec.lunchbox.data.models.classes.restaurant.RestaurantItemModel restaurantProfChooserRestaurantItemModel = null;
        // restaurantProfChooser.restaurantItemModel.restaurantTitle
        java.lang.String restaurantProfChooserRestaurantItemModelRestaurantTitle = null;
        // restaurantProfChooser.selectedFlag
        boolean restaurantProfChooserSelectedFlag = false;

        // Example: if only the model changed, dirtyFlags is 0x2, so 0x2 & 0x6 matches and the
        // model values are read, while 0x2 & 0x5 is 0 and the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the selected flag stays false. After the negation below it
                // becomes true, and the title stays null.
                if (restaurantProfChooser != null) {
                    // read restaurantProfChooser.selectedFlag
                    restaurantProfChooserSelectedFlag = restaurantProfChooser.getSelectedFlag();
                    // read restaurantProfChooser.restaurantItemModel
                    restaurantProfChooserRestaurantItemModel = restaurantProfChooser.getRestaurantItemModel();
                }

                // read !restaurantProfChooser.selectedFlag
                restaurantProfChooserSelectedFlag = !restaurantProfChooserSelectedFlag;
                // read restaurantProfChooser.restaurantItemModel != null
                restaurantProfChooserRestaurantItemModelJavaLangObjectNull = (restaurantProfChooserRestaurantItemModel) != (null);
                // The title is read only when the nested item model exists, so a model without an
                // item gives the text view a null title.
                if(restaurantProfChooserRestaurantItemModelJavaLangObjectNull) {
                        // read restaurantProfChooser.restaurantItemModel.restaurantTitle
                        restaurantProfChooserRestaurantItemModelRestaurantTitle = restaurantProfChooserRestaurantItemModel.getRestaurantTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed straight through, replacing any listener set on the root
            // earlier.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The negated flag is passed, so an unselected or missing model gives bindIsGone true,
            // and a selected one gives it false.
            ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt.bindIsGone(this.restaurantChooserCheck, restaurantProfChooserSelectedFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantChooserText, restaurantProfChooserRestaurantItemModelRestaurantTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
