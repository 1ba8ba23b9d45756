// Stand-in for CameraX's ImageProcessor.
package androidx.camera.core;

public interface ImageProcessor {
    Object process(Request request) throws Exception;

    interface Request {
    }
}
