/*
 * Concrete binding for a basket product row: it locates the row's views, keeps one dirty bit per
 * input in mDirtyFlags, and during executeBindings pushes only what changed. Each setter stores
 * its value, sets its bit under the object lock, notifies observers and requests a rebind.
 * executeBindings copies and clears the bits, reads the product's title, logo, price and count
 * from the view model, and writes them through text and adapter calls. It also sets the minus
 * button and counter gone when the count is 0 and wires the three listeners to the root, the minus
 * button and the plus button. invalidateAll sets bit 0x10, which every mask includes, so a full
 * refresh rebinds everything.
 */
package ru.welratec.lunchbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.data.models.classes.basket.view.BasketProductItemViewModel;
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductCountModel;
import ru.welratec.lunchbox.data.models.classes.catalog.products.CatalogProductPriceModel;
import ru.welratec.lunchbox.ui.adapters.BindingAdaptersKt;
import ru.welratec.lunchbox.ui.adapters.bindingadapters.ProductsListBindingAdaptersKt;

public class ListItemBasketProductBindingImpl extends ListItemBasketProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only countView is found by id, in slot 7; slots 0 to 6 hold the tagged root and the six
    // bound children.
    sViewsWithIds.put(R.id.countView, 7);
  }
  /**
   * Root layout, kept separately because the public fields have no entry for it; the row click
   * listener is set on this view.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemBasketProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests an eight-slot array, covering the root plus seven child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListItemBasketProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tags on the root and on every bound child; countView is not touched
    // because it was found by id.
    this.mboundView0.setTag(null);
    this.menuItemTitle.setTag(null);
    this.minusBtn.setTag(null);
    this.plusBtn.setTag(null);
    this.productCountTv.setTag(null);
    this.productIv.setTag(null);
    this.productPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit: 0x10 & 0x11, 0x10 & 0x12, 0x10 & 0x14 and 0x10 & 0x18 are
        // each nonzero, so all four branches run.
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
    // 13: incrementListener
    if (13 == variableId) {
      setIncrementListener((View.OnClickListener) variable);
    }
    // 10: decrementListener
    else if (10 == variableId) {
      setDecrementListener((View.OnClickListener) variable);
    }
    // 4: basketItemVM
    else if (4 == variableId) {
      setBasketItemVM((BasketProductItemViewModel) variable);
    }
    // 8: clickListener
    else if (8 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIncrementListener(@Nullable View.OnClickListener IncrementListener) {
    // Each of the four setters follows the same steps: it stores the value, ORs in its own bit,
    // notifies observers of its variable id and requests a rebind.
    this.mIncrementListener = IncrementListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setDecrementListener(@Nullable View.OnClickListener DecrementListener) {
    this.mDecrementListener = DecrementListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setBasketItemVM(@Nullable BasketProductItemViewModel BasketItemVM) {
    this.mBasketItemVM = BasketItemVM;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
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
      // Copying and clearing the flags under the lock keeps a bit that a setter sets during this
      // pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CatalogProductPriceModel basketItemVMCatalogProductPriceModel = null;
    String basketItemVMProductTitle = null;
    String basketItemVMProductLogo = null;
    String basketItemVMCatalogProductCountModelCountText = null;
    int basketItemVMCatalogProductCountModelCount = 0;
    View.OnClickListener incrementListener = mIncrementListener;
    View.OnClickListener decrementListener = mDecrementListener;
    boolean basketItemVMCatalogProductCountModelCountEqualsZero = false;
    BasketProductItemViewModel basketItemVM = mBasketItemVM;
    View.OnClickListener clickListener = mClickListener;
    CatalogProductCountModel basketItemVMCatalogProductCountModel = null;

    // Example: after setIncrementListener and setBasketItemVM, the flags are 0x5, so the increment
    // mask gives 0x1 and the view-model mask gives 0x4, while the decrement mask 0x12 and the
    // click mask 0x18 give 0 and those listeners are not reapplied.
    long dirtyValueOfDataIncrementListenerAsInt = (dirtyFlags & 0x11L);
    long dirtyValueOfDataDecrementListenerAsInt = (dirtyFlags & 0x12L);
    long dirtyValueOfDataBasketItemVMAsInt = (dirtyFlags & 0x14L);
    long dirtyValueOfDataClickListenerAsInt = (dirtyFlags & 0x18L);
    if (dirtyValueOfDataBasketItemVMAsInt != 0) {
			// A null view model leaves the title, logo, price model and count model null, so the
			// text and image calls receive null.
			if (basketItemVM != null) {
        // read basketItemVM.catalogProductPriceModel
        basketItemVMCatalogProductPriceModel = basketItemVM.getCatalogProductPriceModel();
        // read basketItemVM.productTitle
        basketItemVMProductTitle = basketItemVM.getProductTitle();
        // read basketItemVM.productLogo
        basketItemVMProductLogo = basketItemVM.getProductLogo();
        // read basketItemVM.catalogProductCountModel
        basketItemVMCatalogProductCountModel = basketItemVM.getCatalogProductCountModel();
			}

			// A null count model leaves the count text null and the count at 0.
			if (basketItemVMCatalogProductCountModel != null) {
        // read basketItemVM.catalogProductCountModel.countText()
        basketItemVMCatalogProductCountModelCountText = basketItemVMCatalogProductCountModel.countText();
        // read basketItemVM.catalogProductCountModel.count
        basketItemVMCatalogProductCountModelCount = basketItemVMCatalogProductCountModel.getCount();
			}

			// the counter and the minus button are hidden while nothing is in the basket
			basketItemVMCatalogProductCountModelCountEqualsZero = basketItemVMCatalogProductCountModelCount == 0;
    }
    // A null click listener removes row click handling from the root.
    if (dirtyValueOfDataClickListenerAsInt != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    if (dirtyValueOfDataBasketItemVMAsInt != 0) {
      // A single view-model bit rewrites all six dependent views together, even if only one of the
      // underlying values changed.
      TextViewBindingAdapter.setText(this.menuItemTitle, basketItemVMProductTitle);
      // The same boolean drives both bindIsGone calls, so the minus button and the counter always
      // change visibility together.
      BindingAdaptersKt.bindIsGone(this.minusBtn, basketItemVMCatalogProductCountModelCountEqualsZero);
      TextViewBindingAdapter.setText(this.productCountTv, basketItemVMCatalogProductCountModelCountText);
      BindingAdaptersKt.bindIsGone(this.productCountTv, basketItemVMCatalogProductCountModelCountEqualsZero);
      ProductsListBindingAdaptersKt.bindMenuProductImageAdapter(this.productIv, basketItemVMProductLogo);
      ProductsListBindingAdaptersKt.bindProductListItemBasePriceAdapter(this.productPrice, basketItemVMCatalogProductPriceModel);
    }
    // The decrement and increment listeners are reapplied independently, each only when its own
    // bit or the full-refresh bit is set.
    if (dirtyValueOfDataDecrementListenerAsInt != 0) {
      this.minusBtn.setOnClickListener(decrementListener);
    }
    if (dirtyValueOfDataIncrementListenerAsInt != 0) {
      this.plusBtn.setOnClickListener(incrementListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): incrementListener
      flag 1 (0x2L): decrementListener
      flag 2 (0x4L): basketItemVM
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): null
    flag mapping end*/
}
