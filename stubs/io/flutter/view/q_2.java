// Stand-in for the obfuscated io.flutter.view.q_2: the converter of a breadcrumbs queue, over its cache.
package io.flutter.view;

public class q_2 {
    public final io.sentry.cache.g_2 cache;

    public q_2(io.sentry.cache.g_2 cache) {
        this.cache = cache;
    }
}
