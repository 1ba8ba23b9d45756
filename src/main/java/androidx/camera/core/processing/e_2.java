/*
 * Runs one of three no-argument static actions chosen by the selector: 0 calls
 * DefaultSurfaceProcessor.g, 1 calls DualSurfaceProcessor.b, and any other value calls
 * SentryNdk.a.
 */
package androidx.camera.core.processing;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import io.sentry.android.ndk.SentryNdk;

public final class e_2 implements Runnable {
    // Selects which static action run() performs.
    public final int a;

    public e_2(int i) {
        this.a = i;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.g();
                return;
            case 1:
                DualSurfaceProcessor.b();
                return;
            default:
                SentryNdk.a();
                return;
        }
    }
}
