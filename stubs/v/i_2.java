// Stand-in for the Recorder's configure callback (kind 3): the Recorder takes the encoder.
package v;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class i_2 implements FutureCallback {
    final Object a;
    final int b;
    final Object c;

    public i_2(Object listener, int kind, Object session) {
        a = listener;
        b = kind;
        c = session;
    }

    @Override
    public void onSuccess(Object encoder) {
        ((w.p0_2) ((w.n0_2) a).g).encoder = encoder;
    }

    @Override
    public void onFailure(Throwable t) {
        Logger.w("Recorder", "VideoEncoder configuration failed: " + t);
    }
}
