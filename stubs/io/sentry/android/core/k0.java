// Stand-in for sentry-android's obfuscated io.sentry.android.core.k0: keeps a session's start time.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class k0 {
    public final AtomicLong a = new AtomicLong();
}
