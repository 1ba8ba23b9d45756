// Stand-in for media3's ExoPlayerImpl.ComponentListener: a is its player.
package k2;

public class c0_2 implements c3.z_2 {
    public final g0_2 a;

    public c0_2(g0_2 a) {
        this.a = a;
    }
}
