// Stand-in for Sentry's obfuscated io.sentry.util.a_2: a consumer of one value.
package io.sentry.util;

public interface a_2 {
    void accept(Object t);
}
