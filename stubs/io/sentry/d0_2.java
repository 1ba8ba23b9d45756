// Stand-in for Sentry's executor thread factory (obfuscated d0_2): daemon threads named for the
// executor kind it was made for.
package io.sentry;

import java.util.concurrent.ThreadFactory;

public final class d0_2 implements ThreadFactory {
    public final int a;
    private int count;

    public d0_2(int kind) {
        this.a = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SentryExecutor-" + a + "-" + count++);
        thread.setDaemon(true);
        return thread;
    }
}
