// Stand-in for Sentry's obfuscated io.sentry.v_2: a client and its logger.
package io.sentry;

public class v_2 {
    public final ILogger g;

    public v_2(ILogger g) {
        this.g = g;
    }
}
