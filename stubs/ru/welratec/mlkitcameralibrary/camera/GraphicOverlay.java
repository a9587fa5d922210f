// Stand-in for the maker's camera library (ru.welratec.mlkitcameralibrary), which is not served; written from
// this app's calls. The camera is a device: a scanned value is handed in through CameraSourcePreview.showBarcode.
package ru.welratec.mlkitcameralibrary.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The layer over the camera picture; the stand-in draws nothing on it. */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
