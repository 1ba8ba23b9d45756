// Stand-in for Sentry's obfuscated io.sentry.cache.tape.d_2: a queue of objects.
package io.sentry.cache.tape;

public abstract class d_2 {
}
