// Stand-in for Sentry's obfuscated io.sentry.cache.a_2: the cache directory helper.
package io.sentry.cache;

import io.sentry.SentryOptions;

import java.io.File;

public class a_2 {
    public static File b(SentryOptions options, String name) {
        String cacheDir = options.getCacheDirPath();
        if (cacheDir == null) return null;
        File dir = new File(cacheDir, name);
        dir.mkdirs();
        return dir;
    }
}
