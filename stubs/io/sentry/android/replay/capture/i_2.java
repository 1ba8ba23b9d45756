// Stand-in for sentry-android's obfuscated io.sentry.android.replay.capture.i_2: a capture strategy
// whose static field is read.
package io.sentry.android.replay.capture;

public class i_2 extends f_2 {
    public static int x;

    public i_2(io.sentry.protocol.t_2 replayId) {
        super(replayId);
    }
}
