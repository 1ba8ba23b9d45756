// Stand-in for Sentry's obfuscated io.sentry.cache.g_2: a cache and its options.
package io.sentry.cache;

import io.sentry.SentryOptions;

public class g_2 {
    public final SentryOptions a;

    public g_2(SentryOptions a) {
        this.a = a;
    }
}
