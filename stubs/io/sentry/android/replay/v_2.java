// Stand-in for sentry-android-replay's ScreenshotRecorder.
package io.sentry.android.replay;

import android.graphics.Bitmap;

import io.sentry.SentryOptions;
import io.sentry.android.replay.util.MainLooperHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public class v_2 {
    public SentryOptions b;
    public final MainLooperHandler c = new MainLooperHandler();
    public Bitmap i;
    public final AtomicBoolean l = new AtomicBoolean(), n = new AtomicBoolean();
}
