// Stand-in for Sentry's obfuscated io.sentry.s0_2: a scope.
package io.sentry;

public interface s0_2 {
}
