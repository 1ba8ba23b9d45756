// Stand-in for CameraX's androidx.camera.core.Camera, a device: it holds the image analyses bound
// to it and, when whoever plays the camera calls captureFrame, hands a new frame to each one's
// analyzer on that analyzer's executor.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public final class Camera {
    public final List<ImageAnalysis> useCases = new ArrayList<>();
    private final CameraControl control = new CameraControl();

    public CameraControl getCameraControl() {
        return control;
    }

    public Frame captureFrame() {
        Frame frame = new Frame();
        for (ImageAnalysis analysis : useCases) {
            ImageAnalysis.Analyzer analyzer = analysis.analyzer;
            if (analyzer != null) {
                analysis.executor.execute(() -> analyzer.analyze(frame));
            }
        }
        return frame;
    }

    public static final class Frame implements ImageProxy {
        public boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }
}
