// Stand-in for sentry-android-replay's WindowSpy (obfuscated b0_2): the DecorView class, loaded once.
package io.sentry.android.replay;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.SingletonProvider;

public final class b0_2 {
    public static final Lazy a = LazyKt.lazy(SingletonProvider.decorViewClass);
}
