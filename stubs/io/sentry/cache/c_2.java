// Stand-in for Sentry's obfuscated io.sentry.cache.c_2: a cache and its options.
package io.sentry.cache;

import io.sentry.SentryOptions;

public class c_2 {
    public final SentryOptions a;

    public c_2(SentryOptions a) {
        this.a = a;
    }
}
