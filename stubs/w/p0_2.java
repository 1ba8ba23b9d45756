// Stand-in for CameraX's Recorder: what its surface-request runnables use.
package w;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class p0_2 {
    public SurfaceRequest x, configured;
    public Timebase y;
    public h1_2 a0;
    public x_2 e;
    public Executor c, d;
    public final AtomicReference<Object> C = new AtomicReference<>();
    public y.f_2 t;
    public boolean persistentRecording;
    public Object encoder;

    public boolean n() {
        return persistentRecording;
    }

    // Reads an observable's current value.
    public static Object k(AtomicReference<Object> observable) {
        return observable.get();
    }

    // configureInternal
    public void g(SurfaceRequest request, Timebase timebase, boolean enableStreamInfoUpdate) {
        // Only records the request; the timebase and stream-info flag are ignored.
        configured = request;
    }
}
