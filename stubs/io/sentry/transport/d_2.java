// Stand-in for Sentry's obfuscated io.sentry.transport.d_2: a transport and its options.
package io.sentry.transport;

import io.sentry.SentryOptions;

public class d_2 {
    public final SentryOptions c;

    public d_2(SentryOptions c) {
        this.c = c;
    }
}
