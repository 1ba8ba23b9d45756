// Stand-in for Sentry's obfuscated io.sentry.cache.g_2: a cache and its options; q stores a value
// through Sentry's own PersistingScopeObserver.store.
package io.sentry.cache;

import io.sentry.SentryOptions;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class g_2 {
    public static final Charset c = StandardCharsets.UTF_8;
    public final SentryOptions a;

    public g_2(SentryOptions a) {
        this.a = a;
    }

    public void q(Object entity, String fileName) {
        PersistingScopeObserver.store(a, entity, fileName);
    }
}
