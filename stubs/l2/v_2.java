// Stand-in for media3's MediaPeriodQueueTracker.
package l2;

import java.util.List;

public class v_2 {
    public Object a, c;
    public z8.k0 b = new z8.k0();
    public w2.h0_2 d, e, f;

    // findCurrentPlayerMediaPeriodInQueue: the queue's head, else the playing period.
    public static w2.h0_2 b(d2.u0_2 player, List<Object> queue, w2.h0_2 playing, Object period) {
        return queue.isEmpty() ? playing : (w2.h0_2) queue.get(0);
    }

    // updateMediaPeriodTimelines
    public void d(Object timeline) {
        c = timeline;
    }
}
