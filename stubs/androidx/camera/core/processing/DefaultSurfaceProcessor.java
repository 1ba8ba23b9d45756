// Stand-in for CameraX's DefaultSurfaceProcessor: the GL-thread actions its runnables reach.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.ArrayList;
import java.util.List;

public class DefaultSurfaceProcessor {
    public static int noOps;
    public boolean released;
    public SurfaceRequest input;
    public SurfaceRequest.TransformationInfo info;
    public final List<SurfaceOutput> outputs = new ArrayList<>();
    public final List<PendingSnapshot> snapshots = new ArrayList<>();

    public static final class PendingSnapshot {
        public final int quality, rotation;
        public final j0.i_2 completer;

        public PendingSnapshot(int quality, int rotation, j0.i_2 completer) {
            this.quality = quality;
            this.rotation = rotation;
            this.completer = completer;
        }
    }

    // executeSafely: the task, or the error action once released.
    public static void k(DefaultSurfaceProcessor p, Runnable task, Runnable error) {
        (p.released ? error : task).run();
    }

    // snapshot's resolver.
    public static Object e(DefaultSurfaceProcessor p, int quality, int rotation, j0.i_2 completer) {
        h(p, new PendingSnapshot(quality, rotation, completer));
        return "DefaultSurfaceProcessor#snapshot";
    }

    public static void h(DefaultSurfaceProcessor p, PendingSnapshot s) {
        p.snapshots.add(s);
    }

    public static void a(DefaultSurfaceProcessor p, SurfaceOutput output) {
        p.outputs.add(output);
    }

    public static void m(DefaultSurfaceProcessor p, SurfaceRequest request) {
        // CameraX's GL action provides a surface for the request; this stub only stores it.
        p.input = request;
    }

    public static void l(DefaultSurfaceProcessor p, SurfaceRequest request, SurfaceRequest.TransformationInfo info) {
        p.info = info;
    }

    public static void g() {
        // CameraX's no-op action does nothing; this stub counts its calls.
        noOps++;
    }
}
