// Stand-in for sentry-android's obfuscated io.sentry.android.replay.capture.p_2: a capture strategy
// whose static field is read.
package io.sentry.android.replay.capture;

public class p_2 extends f_2 {
    public static int v;

    public p_2(io.sentry.protocol.t_2 replayId) {
        super(replayId);
    }
}
