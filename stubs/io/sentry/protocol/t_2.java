// Stand-in for Sentry's obfuscated io.sentry.protocol.t_2: an identifier (of a replay).
package io.sentry.protocol;

public class t_2 {
}
