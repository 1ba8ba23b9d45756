// Stand-in for CameraX's SurfaceEdge and its SettableSurface.
package androidx.camera.core.processing;

public class SurfaceEdge {
    public static class SettableSurface {
        public j0.i_2 completer;

        public static Object e(SettableSurface s, j0.i_2 completer) {
            s.completer = completer;
            return "SettableFuture";
        }
    }
}
