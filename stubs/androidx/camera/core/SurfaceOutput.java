// Stand-in for CameraX's SurfaceOutput.
package androidx.camera.core;

public interface SurfaceOutput {
}
