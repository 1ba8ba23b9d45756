// Stand-in for Sentry's obfuscated io.sentry.util.c_2: a lazily evaluated value.
package io.sentry.util;

public interface c_2 {
    Object b();
}
