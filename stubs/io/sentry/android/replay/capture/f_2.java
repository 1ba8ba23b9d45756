// Stand-in for sentry-android's obfuscated io.sentry.android.replay.capture.f_2: a replay capture
// strategy, its replay id (i()) and its persisted properties (r, kept in m).
package io.sentry.android.replay.capture;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public class f_2 {
    public static final KProperty[] r = {property("currentReplayId"), property("currentSegment"), property("screenAtStart")};
    public final Properties m = new Properties();
    private final io.sentry.protocol.t_2 replayId;

    public f_2(io.sentry.protocol.t_2 replayId) {
        this.replayId = replayId;
    }

    private static KProperty property(String name) {
        return new MutablePropertyReference1Impl(f_2.class, name, "get" + name + "()Ljava/lang/Object;", 0);
    }

    public io.sentry.protocol.t_2 i() {
        return replayId;
    }

    public static final class Properties {
        public final Map<String, Object> values = new HashMap<>();

        public void c(KProperty property, Object value) {
            values.put(property.getName(), value);
        }
    }
}
