// Stand-in for CameraX's SessionConfig: its Builder's capture callbacks.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {
    public static final class Builder {
        public final List<CameraCaptureCallback> callbacks = new ArrayList<>();

        /**
         * Returns nothing, unlike CameraX's, which reports removal.
         */
        public void removeCameraCaptureCallback(CameraCaptureCallback callback) {
            callbacks.remove(callback);
        }
    }
}
