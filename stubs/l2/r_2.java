// Stand-in for media3's merged input-format event (kind 1 audio, 0 video).
package l2;

public class r_2 {
    public final b_2 a;
    public final d2.r_2 b;
    public final k2.h_2 c;
    public final int d;

    public r_2(b_2 a, d2.r_2 b, k2.h_2 c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
