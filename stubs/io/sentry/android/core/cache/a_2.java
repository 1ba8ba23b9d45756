// Stand-in for sentry-android's obfuscated io.sentry.android.core.cache.a_2: a class whose static field is read.
package io.sentry.android.core.cache;

public class a_2 {
    public static int i;
}
