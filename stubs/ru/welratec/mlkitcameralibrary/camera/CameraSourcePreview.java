// Stand-in for the maker's camera library (ru.welratec.mlkitcameralibrary), which is not served; written from
// this app's calls. The camera is a device: a scanned value is handed in through CameraSourcePreview.showBarcode.
package ru.welratec.mlkitcameralibrary.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

/** Shows the camera picture (here: nothing) while a camera source is started in it. */
public class CameraSourcePreview extends FrameLayout {
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(CameraSource cameraSource) throws IOException {
        this.cameraSource = cameraSource;
        cameraSource.start();
    }

    public void stop() {
        if (cameraSource != null) cameraSource.stop();
        cameraSource = null;
    }

    /** Stands for holding a barcode with this value in front of the started camera. */
    public void showBarcode(String rawValue) {
        if (cameraSource != null) cameraSource.see(rawValue);
    }
}
