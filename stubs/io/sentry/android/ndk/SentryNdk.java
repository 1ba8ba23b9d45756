// Stand-in for sentry-android-ndk's SentryNdk (a: close).
package io.sentry.android.ndk;

public final class SentryNdk {
    public static boolean closed;

    public static void a() {
        closed = true;
    }
}
