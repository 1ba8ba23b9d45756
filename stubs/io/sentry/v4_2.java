// Stand-in for Sentry's obfuscated io.sentry.v4_2: a session and when it started.
package io.sentry;

import java.util.Date;

public class v4_2 {
    private final Date started;

    public v4_2(Date started) {
        this.started = started;
    }

    public Date c() {
        return started;
    }
}
