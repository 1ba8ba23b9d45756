// Stand-in for Sentry's obfuscated io.sentry.cache.tape.b_2: the empty queue used as a fallback.
package io.sentry.cache.tape;

public class b_2 extends d_2 {
}
