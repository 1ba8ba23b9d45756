// Stand-in for Sentry's obfuscated io.sentry.protocol.a_2: the app context and its view names (i).
package io.sentry.protocol;

import java.util.List;

public class a_2 {
    public List<String> i;
}
