/*
 * Adapts DefaultSurfaceProcessor.e as a completer callback, passing along its two stored ints,
 * while invoke() only null-checks its argument through getClass().
 */
package androidx.camera.core.processing;

public final class d_2 implements j0.j_2, g2.i_2 {
    public final Object c;
    public final int a;
    public final int b;

    public d_2(int i, int i2, Object o) {
        this.c = o;
        this.a = i;
        this.b = i2;
    }

    @Override
    public final Object attachCompleter(j0.i_2 completer) {
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.c, this.a, this.b, completer);
    }

    @Override
    public final void invoke(Object obj) {
        ((l2.c_2) obj).getClass();
    }
}
