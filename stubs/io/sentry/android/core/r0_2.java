// Stand-in for sentry-android's obfuscated io.sentry.android.core.r0_2: a class whose static field is read.
package io.sentry.android.core;

public class r0_2 {
    public static int b;
}
