// Stand-in for media3's DefaultAnalyticsCollector: the last event sent under each code.
package l2;

import java.util.HashMap;
import java.util.Map;

public class w_2 implements a_2 {
    public final v_2 d = new v_2();
    public d2.u0_2 g;
    public final Map<Integer, Object> sent = new HashMap<>();

    // generateReadingMediaPeriodEventTime
    public b_2 V() {
        return new b_2(d.f);
    }

    // sendEvent
    public void W(b_2 time, int code, Object event) {
        sent.put(code, event);
    }

    // onDrmSessionManagerError
    @Override
    public void B(int windowIndex, w2.h0_2 id, Exception e) {
        W(new b_2(id), 1024, e);
    }
}
