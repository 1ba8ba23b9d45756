// Stand-in for Sentry's obfuscated io.sentry.n2_2: the scope, with its screen (e), contexts (q),
// observers (l), session (m), transaction (b) and the transaction lock (o).
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class n2_2 implements s0_2 {
    public String e;
    public final io.sentry.protocol.c_2 q = new io.sentry.protocol.c_2();
    public final Observers l = new Observers();
    public v4_2 m;
    public final Object o = new Object();
    public Object b;
    public io.sentry.protocol.t_2 replayId;
    public final PropagationContext s = new PropagationContext(); // its propagation context

    public void b() {
        b = null;
    }

    public void c(io.sentry.protocol.t_2 replayId) {
        this.replayId = replayId;
    }

    public static final class Observers {
        public final List<t0_2> observers = new ArrayList<>();

        public List<t0_2> getScopeObservers() {
            return observers;
        }
    }
}
