// Stand-in for Sentry's obfuscated io.sentry.cache.tape.c_2: a queue kept in a queue file.
package io.sentry.cache.tape;

public class c_2 extends d_2 {
    public final g_2 queueFile;
    public final io.flutter.view.q_2 converter;

    public c_2(g_2 queueFile, io.flutter.view.q_2 converter) {
        this.queueFile = queueFile;
        this.converter = converter;
    }
}
