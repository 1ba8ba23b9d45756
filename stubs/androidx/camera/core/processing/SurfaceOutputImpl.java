// Stand-in for CameraX's SurfaceOutputImpl: close completer and close-request listener.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class SurfaceOutputImpl implements SurfaceOutput {
    public j0.i_2 closeCompleter;
    public Consumer<Object> listener;

    // requestClose's posted action: the listener gets the output the reference holds.
    public static void a(SurfaceOutputImpl s, AtomicReference ref) {
        s.listener.accept(ref.get());
    }

    public static Object c(SurfaceOutputImpl s, j0.i_2 completer) {
        s.closeCompleter = completer;
        return "SurfaceOutputImpl close future complete";
    }
}
