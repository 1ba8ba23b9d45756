// Stand-in for sentry-android-replay's ScreenshotRecorderConfig.
package io.sentry.android.replay;

public class x_2 {
}
