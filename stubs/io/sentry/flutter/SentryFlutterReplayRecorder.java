// Stand-in for sentry_flutter's replay recorder: x is the call telling Dart its new state.
package io.sentry.flutter;

import io.sentry.android.replay.x_2;

public class SentryFlutterReplayRecorder {
    public String method;
    public x_2 config;

    public static void x(SentryFlutterReplayRecorder r, String method, x_2 config) {
        r.method = method;
        r.config = config;
    }
}
