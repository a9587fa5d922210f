/*
 * Declares the typed data-binding surface for R.layout.view_barcode_scanner: the close button, the
 * QR image, the camera preview and the description text, plus a bindable BarcodeScannerVM. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout ID. When no component is given, DataBindingUtil's default component is supplied. The
 * concrete subclass implements setViewModel, while getViewModel reads the mViewModel field they
 * share.
 */
package ru.welratec.lunchbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.welratec.lunchbox.R;
import ru.welratec.lunchbox.app.scanner.BarcodeScannerVM;
import ru.welratec.mlkitcameralibrary.camera.CameraSourcePreview;

public abstract class ViewBarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final TextView qrScannerDescr;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected BarcodeScannerVM mViewModel;

  protected ViewBarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView imgQrCode, CameraSourcePreview preview,
      TextView qrScannerDescr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.imgQrCode = imgQrCode;
    this.preview = preview;
    this.qrScannerDescr = qrScannerDescr;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BarcodeScannerVM viewModel);

  @Nullable
  public BarcodeScannerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds its binding in one step, honouring the root and attachToRoot
    // arguments as the inflater does.
    return ViewDataBinding.<ViewBarcodeScannerBinding>inflateInternal(inflater, R.layout.view_barcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<ViewBarcodeScannerBinding>inflateInternal(inflater, R.layout.view_barcode_scanner, null, false, component);
  }

  @NonNull
  public static ViewBarcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBarcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the library's mapper for this layout ID and narrows the result
    // to this type.
    return (ViewBarcodeScannerBinding)bind(component, view, R.layout.view_barcode_scanner);
  }
}
