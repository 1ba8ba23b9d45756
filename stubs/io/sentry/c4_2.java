// Stand-in for Sentry's obfuscated io.sentry.c4_2: a callback type MultiApiHandler also is.
package io.sentry;

public interface c4_2 {
}
