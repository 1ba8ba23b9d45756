// Stand-in for VideoEncoderSession's encoder resolver: the factory's encoder completes the future.
package w;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

public final class g1_2 implements j0.j_2 {
    final h1_2 a;
    final SurfaceRequest b;
    final Timebase c;
    final y.f_2 d;
    final f_2 e;

    public g1_2(h1_2 session, SurfaceRequest request, Timebase timebase, y.f_2 profiles, f_2 spec) {
        a = session;
        b = request;
        c = timebase;
        d = profiles;
        e = spec;
    }

    /**
     * A factory exception escapes here instead of failing the future, as CameraX's session does.
     */
    @Override
    public Object attachCompleter(j0.i_2 completer) {
        completer.set(a.a.a(b, c, d, e));
        return "ConfigureVideoEncoderFuture";
    }
}
