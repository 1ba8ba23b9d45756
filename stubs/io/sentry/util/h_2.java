// Stand-in for a Sentry utility class (obfuscated io.sentry.util.h_2) that the code only creates.
package io.sentry.util;

public final class h_2 {
}
