// Stand-in for the Recorder's future callbacks; kind 1: a session's encoder configure ends it on failure.
package w;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class f0_2 implements FutureCallback {
    final int a;
    final Object b;

    public f0_2(int kind, Object target) {
        a = kind;
        b = target;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        ((h1_2) b).i = 5;
    }
}
