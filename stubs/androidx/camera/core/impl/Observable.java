// Stand-in for CameraX's Observable and its Observer.
package androidx.camera.core.impl;

public interface Observable {
    interface Observer {
        void onNewData(Object value);
    }
}
