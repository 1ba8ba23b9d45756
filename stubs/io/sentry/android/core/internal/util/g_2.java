// Stand-in for a merged Sentry listener; kind 1 ends a replay pixel copy.
package io.sentry.android.core.internal.util;

import android.view.PixelCopy;

import io.sentry.android.replay.v_2;

public final class g_2 implements PixelCopy.OnPixelCopyFinishedListener {
    final Object a;
    final int b;
    final Object c;

    public g_2(Object recorder, int kind, Object view) {
        a = recorder;
        b = kind;
        c = view;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        ((v_2) a).n.set(result == PixelCopy.SUCCESS);
    }
}
