// Stand-in for the maker's camera library (ru.welratec.mlkitcameralibrary), which is not served; written from
// this app's calls. The camera is a device: a scanned value is handed in through CameraSourcePreview.showBarcode.
package ru.welratec.mlkitcameralibrary.camera;

/** Looks at what the camera sees; here, the raw value of a barcode in view. */
public interface FrameProcessor {
    void process(String rawValue);
}
