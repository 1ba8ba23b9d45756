// Stand-in for VideoEncoderSession's resolvers: kind 0 keeps the released completer, 1 the ready-to-release one.
package w;

public final class f1_2 implements j0.j_2 {
    final h1_2 a;
    final int b;

    public f1_2(h1_2 session, int kind) {
        a = session;
        b = kind;
    }

    @Override
    public Object attachCompleter(j0.i_2 completer) {
        if (b == 0) a.k = completer;
        else a.m = completer;
        return "VideoEncoderSession " + b;
    }
}
