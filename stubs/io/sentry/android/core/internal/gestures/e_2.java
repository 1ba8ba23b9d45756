// Stand-in for sentry-android's obfuscated io.sentry.android.core.internal.gestures.e_2: a gesture
// listener and the transaction it started (e).
package io.sentry.android.core.internal.gestures;

public class e_2 {
    public Object e;
}
