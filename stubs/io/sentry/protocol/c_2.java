// Stand-in for Sentry's obfuscated io.sentry.protocol.c_2: the contexts, holding the app context.
package io.sentry.protocol;

public class c_2 {
    private a_2 app;

    public a_2 a() {
        return app;
    }

    public void c(a_2 app) {
        this.app = app;
    }
}
