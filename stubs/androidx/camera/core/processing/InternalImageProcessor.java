// Stand-in for CameraX's InternalImageProcessor: runs the app's ImageProcessor on its executor.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;

import java.util.concurrent.Executor;

public class InternalImageProcessor {
    final Executor executor;
    final ImageProcessor processor;

    public InternalImageProcessor(Executor executor, ImageProcessor processor) {
        this.executor = executor;
        this.processor = processor;
    }

    public static Object b(InternalImageProcessor p, ImageProcessor.Request request, j0.i_2 completer) {
        p.executor.execute(new c_2(p, request, completer, 1));
        return "InternalImageProcessor#process " + request.hashCode();
    }

    public static void a(InternalImageProcessor p, ImageProcessor.Request request, j0.i_2 completer) {
        try {
            completer.set(p.processor.process(request));
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
