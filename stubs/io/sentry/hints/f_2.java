// Stand-in for Sentry's obfuscated io.sentry.hints.f_2: a hint that waits for a flush.
package io.sentry.hints;

public interface f_2 {
    boolean d();
}
