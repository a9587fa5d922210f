/*
 * Fills the achievement detail screen from a PromoAchievementDetailScreenVM. The constructor
 * locates five views by index. setViewModel and invalidateAll set a dirty bit and request a
 * rebind. executeBindings reads the achievement's title, description, image and earned flag once,
 * writes the texts, passes the image and earned flag to a custom image adapter, and sets the root
 * to half opacity when the achievement is not earned. No observable fields are watched, so changes
 * inside the model appear only after setViewModel or invalidateAll.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;

public class ViewPromoAchievementDetailScreenBindingImpl extends ViewPromoAchievementDetailScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Only achievementBgImage is found by id, in slot 4; slots
        // 0 to 3 come from the tagged root, achievement image, title and description.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.achievementBgImage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The title and description views have no public field; they are held here so executeBindings
     * can write to them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descriptionView;

    public ViewPromoAchievementDetailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from root, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPromoAchievementDetailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were markers for mapBindings, so each one is cleared once its view is captured.
        this.achievementImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Called last so that every view field is set before the first rebind is scheduled.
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
            setViewModel((ru.welratec.lunchbox.app.profile.bonussystem.achievementdetail.PromoAchievementDetailScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0 (0x1), which the 0x3 mask matches, then notifies listeners of property 34 and
     * schedules a rebind.
     */
    public void setViewModel(@Nullable ru.welratec.lunchbox.app.profile.bonussystem.achievementdetail.PromoAchievementDetailScreenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or its achievement is null: texts and image stay
        // null, earned stays false, and the alpha therefore becomes 0.5.
        java.lang.String viewModelAchievementModelTitle = null;
        float rootLayoutAndroidAlphaRootLayout = 0.0f;
        java.lang.String viewModelAchievementModelDescription = null;
        ru.welratec.lunchbox.data.models.classes.profile.AchievementModel viewModelAchievementModel = null;
        java.lang.String viewModelAchievementModelImage = null;
        ru.welratec.lunchbox.app.profile.bonussystem.achievementdetail.PromoAchievementDetailScreenVM viewModel = mViewModel;
        boolean viewModelAchievementModelEarned = false;

        // 0x3 covers flag 0 (viewModel) and flag 1 (full invalidate); either one re-reads every
        // achievement property.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.achievementModel
                    viewModelAchievementModel = viewModel.getAchievementModel();
                }

                if (viewModelAchievementModel != null) {
                    // read viewModel.achievementModel.description
                    viewModelAchievementModelDescription = viewModelAchievementModel.getDescription();
                    // read viewModel.achievementModel.image
                    viewModelAchievementModelImage = viewModelAchievementModel.getImage();
                    // read viewModel.achievementModel.title
                    viewModelAchievementModelTitle = viewModelAchievementModel.getTitle();
                    // read viewModel.achievementModel.earned
                    viewModelAchievementModelEarned = viewModelAchievementModel.getEarned();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelAchievementModelEarned) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.achievementModel.earned ? 1.0f : 0.5f
                rootLayoutAndroidAlphaRootLayout = ((viewModelAchievementModelEarned) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives both the image and the earned flag. With no achievement it gets
            // null and false.
            ru.welratec.lunchbox.ui.adapters.bindingadapters.PromoSystemBindingAdaptersKt.bindPromoAchievementImageAdapter(this.achievementImage, viewModelAchievementModelImage, viewModelAchievementModelEarned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelAchievementModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelAchievementModelTitle);
            // View.setAlpha exists only from API 11, so the alpha is applied only on such builds.
            if(getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(rootLayoutAndroidAlphaRootLayout);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.achievementModel.earned ? 1.0f : 0.5f == false
        flag 3 (0x8L): viewModel.achievementModel.earned ? 1.0f : 0.5f == true
    flag mapping end*/
}
