// Stand-in for Sentry's obfuscated io.sentry.t0_2: an observer told of a scope's contexts.
package io.sentry;

public interface t0_2 {
    void l(io.sentry.protocol.c_2 contexts);
}
