// Stand-in for media3's ExoPlayerImpl: analytics collector q, timeline o().
package k2;

public class g0_2 implements d2.u0_2 {
    public l2.a_2 q;
    public Object timeline;

    public Object o() {
        return timeline;
    }
}
