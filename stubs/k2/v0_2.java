// Stand-in for media3's MediaPeriodQueue: c is its analytics collector.
package k2;

public class v0_2 {
    public final l2.a_2 c;

    public v0_2(l2.a_2 c) {
        this.c = c;
    }
}
