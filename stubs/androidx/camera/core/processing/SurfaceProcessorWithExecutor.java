// Stand-in for CameraX's SurfaceProcessorWithExecutor: hands surfaces to the wrapped processor.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

public class SurfaceProcessorWithExecutor {
    public final DefaultSurfaceProcessor processor;

    public SurfaceProcessorWithExecutor(DefaultSurfaceProcessor processor) {
        this.processor = processor;
    }

    public static void a(SurfaceProcessorWithExecutor s, SurfaceRequest request) {
        // Skips the release check CameraX's onInputSurface makes first.
        DefaultSurfaceProcessor.m(s.processor, request);
    }

    public static void b(SurfaceProcessorWithExecutor s, SurfaceOutput output) {
        DefaultSurfaceProcessor.a(s.processor, output);
    }
}
