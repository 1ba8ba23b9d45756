// Stand-in for sentry-android-replay's WindowManagerSpy (obfuscated y_2): the WindowManagerGlobal
// class, loaded once.
package io.sentry.android.replay;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.SingletonProvider;

public final class y_2 {
    public static final Lazy a = LazyKt.lazy(SingletonProvider.windowManagerGlobalClass);
}
