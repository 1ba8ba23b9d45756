// Stand-in for Sentry's obfuscated io.sentry.o2_2: a callback run on a scope.
package io.sentry;

public interface o2_2 {
    void d(s0_2 scope);
}
