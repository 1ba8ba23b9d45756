// Stand-in for CameraX's SurfaceRequest: serviced once provided or declined.
package androidx.camera.core;

public class SurfaceRequest {
    public boolean serviced, declined;

    public boolean isServiced() {
        return serviced;
    }

    /**
     * CameraX's returns whether this declined; this stub returns nothing.
     */
    public void willNotProvideSurface() {
        if (!serviced) serviced = declined = true;
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo info);
    }

    public static class TransformationInfo {
    }
}
