/*
 * Packages one surface-processing action as a Runnable. The selector picks which static method of
 * DefaultSurfaceProcessor, SurfaceOutputImpl or SurfaceProcessorWithExecutor receives target b and
 * argument c. Any selector outside 0 to 4 reaches the default branch, which treats b as a
 * SurfaceProcessorWithExecutor and c as a SurfaceOutput.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class i_2 implements Runnable {
    public final Object b;
    public final Object c;
    // Selects which action run() performs on b with c.
    public final int a;

    /**
     * Argument order is target, selector, argument; the selector is not last, unlike in the
     * sibling runnables.
     */
    public i_2(Object target, int kind, Object obj) {
        this.a = kind;
        this.b = target;
        this.c = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor) this.b, (DefaultSurfaceProcessor.PendingSnapshot) this.c);
                return;
            case 1:
                SurfaceOutputImpl.a((SurfaceOutputImpl) this.b, (AtomicReference) this.c);
                return;
            case 2:
                DefaultSurfaceProcessor.a((DefaultSurfaceProcessor) this.b, (SurfaceOutput) this.c);
                return;
            case 3:
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) this.b, (SurfaceRequest) this.c);
                return;
            case 4:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.b, (SurfaceRequest) this.c);
                return;
            default:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.b, (SurfaceOutput) this.c);
                return;
        }
    }
}
