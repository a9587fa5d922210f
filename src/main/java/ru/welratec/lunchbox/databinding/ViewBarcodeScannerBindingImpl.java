/*
 * Concrete binding for the barcode scanner layout that finds its views once and runs no binding
 * expressions. The constructor maps the root's views into a six-slot array and hands the slots to
 * the base constructor. It then binds the optional included overlay and marks itself dirty.
 * executeBindings only clears mDirtyFlags, and the view model is stored without causing any view
 * update.
 */
package ru.welratec.lunchbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.scanner.BarcodeScannerVM;

public class ViewBarcodeScannerBindingImpl extends ViewBarcodeScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the array filled by mapBindings: here slots 3 to 5, while
        // slots 0 to 2 hold the root, the preview and the included overlay view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgQrCode, 3);
        sViewsWithIds.put(R.id.qrScannerDescr, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final ru.welratec.mlkitcameralibrary.databinding.CameraPreviewOverlayKotlinBinding mboundView1;

    public ViewBarcodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the highest index used, 5, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBarcodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (ru.welratec.mlkitcameralibrary.camera.CameraSourcePreview) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the view has been placed in the bindings array.
        this.mboundView0.setTag(null);
        // The overlay binding is built only when slot 2 was filled; otherwise mboundView1 stays
        // null.
        this.mboundView1 = bindings[2] != null ? ru.welratec.mlkitcameralibrary.databinding.CameraPreviewOverlayKotlinBinding.bind((android.view.View) bindings[2]) : null;
        this.preview.setTag(null);
        // Stores this binding on the root so later lookups for the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one pending bit set, so hasPendingBindings reports true until
                // executeBindings clears it.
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
            // Variable ID 34 is routed to setViewModel; any other ID makes the method return false
            // so the caller knows it was not handled.
            setViewModel((BarcodeScannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BarcodeScannerVM ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, since no view
        // reads from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
