/*
 * Binds two operands so that one object can act either as a completer callback, reading them as an
 * image processor and its request, or as a transformation-info listener, reading them as a surface
 * processor and a surface request. An instance built for one role throws ClassCastException in the
 * other.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;

public final class f_2 implements SurfaceRequest.TransformationInfoListener, j0.j_2 {
    public final Object a;
    public final Object b;

    public f_2(Object o, Object o2) {
        this.a = o;
        this.b = o2;
    }

    @Override
    public final Object attachCompleter(j0.i_2 completer) {
        return InternalImageProcessor.b((InternalImageProcessor) this.a, (ImageProcessor.Request) this.b, completer);
    }

    @Override
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.a, (SurfaceRequest) this.b, transformationInfo);
    }
}
