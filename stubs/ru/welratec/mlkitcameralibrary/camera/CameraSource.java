// Stand-in for the maker's camera library (ru.welratec.mlkitcameralibrary), which is not served; written from
// this app's calls. The camera is a device: a scanned value is handed in through CameraSourcePreview.showBarcode.
package ru.welratec.mlkitcameralibrary.camera;

/** The camera. While started, a barcode it sees goes to its frame processor. */
public class CameraSource {
    private final GraphicOverlay graphicOverlay;
    private FrameProcessor frameProcessor;
    private boolean started;

    public CameraSource(GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    public void setFrameProcessor(FrameProcessor frameProcessor) {
        this.frameProcessor = frameProcessor;
    }

    void start() {
        started = true;
    }

    void stop() {
        started = false;
    }

    public void release() {
        stop();
        frameProcessor = null;
    }

    void see(String rawValue) {
        if (started && frameProcessor != null) frameProcessor.process(rawValue);
    }
}
