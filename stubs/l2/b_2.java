// Stand-in for media3's AnalyticsListener.EventTime.
package l2;

public class b_2 {
    public final w2.h0_2 a;

    public b_2(w2.h0_2 a) {
        this.a = a;
    }
}
