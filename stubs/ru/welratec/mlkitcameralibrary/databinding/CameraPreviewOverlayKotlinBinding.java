// Stand-in for the maker's camera library (ru.welratec.mlkitcameralibrary), which is not served; written from
// this app's calls. The view binding of its layout camera_preview_overlay_kotlin, which the app now carries
// in its own res/layout (a library's resources can't come from here), hence the app's R.
package ru.welratec.mlkitcameralibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.welratec.lunchbox.R;
import ru.welratec.mlkitcameralibrary.camera.GraphicOverlay;

public final class CameraPreviewOverlayKotlinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  private CameraPreviewOverlayKotlinBinding(@NonNull FrameLayout rootView,
      @NonNull GraphicOverlay graphicOverlay) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewOverlayKotlinBinding bind(@NonNull View rootView) {
    GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, R.id.graphicOverlay);
    if (graphicOverlay == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.graphicOverlay)));
    }
    return new CameraPreviewOverlayKotlinBinding((FrameLayout) rootView, graphicOverlay);
  }
}
