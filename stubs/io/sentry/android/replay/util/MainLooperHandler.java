// Stand-in for sentry-android-replay's MainLooperHandler: b is its handler.
package io.sentry.android.replay.util;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler {
    public final Handler b = new Handler(Looper.getMainLooper());
}
