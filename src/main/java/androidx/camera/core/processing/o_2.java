/*
 * Passes a completer to one of two static attach methods chosen by a: 0 treats b as a
 * SurfaceEdge.SettableSurface, and any other value treats it as a SurfaceOutputImpl.
 */
package androidx.camera.core.processing;

public final class o_2 implements j0.j_2 {
    // Selects which completer attachCompleter() hands b to.
    public final int a;
    public final Object b;

    public o_2(int i, Object o) {
        this.a = i;
        this.b = o;
    }

    @Override
    public final Object attachCompleter(j0.i_2 completer) {
        Object obj = this.b;
        switch (this.a) {
            case 0:
                return SurfaceEdge.SettableSurface.e((SurfaceEdge.SettableSurface) obj, completer);
            default:
                return SurfaceOutputImpl.c((SurfaceOutputImpl) obj, completer);
        }
    }
}
