// Stand-in for CameraX's DualSurfaceProcessor: its executeSafely body and no-op action.
package androidx.camera.core.processing.concurrent;

public class DualSurfaceProcessor {
    public static int noOps;
    public boolean released;

    public static void d(DualSurfaceProcessor p, Runnable task, Runnable error) {
        (p.released ? error : task).run();
    }

    public static void b() {
        noOps++;
    }
}
