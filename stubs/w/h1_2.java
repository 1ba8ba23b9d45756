// Stand-in for CameraX's VideoEncoderSession: state (ordinal + 1), request and futures.
package w;

import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.Executor;

public class h1_2 {
    public final x_2 a;
    public final Executor b, c;
    public int i = 1;
    public SurfaceRequest f;
    public j0.l_2 j, l;
    public j0.i_2 k, m;

    public h1_2(x_2 factory, Executor executor, Executor sequentialExecutor) {
        a = factory;
        b = executor;
        c = sequentialExecutor;
    }
}
