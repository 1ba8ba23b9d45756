// Stand-in for Sentry's obfuscated io.sentry.o_2: an envelope (f) and the queue it goes to (g).
package io.sentry;

import java.util.List;

public class o_2 {
    public final Object f;
    public final List<Object> g;

    public o_2(Object f, List<Object> g) {
        this.f = f;
        this.g = g;
    }
}
