// Stand-in for CameraX's DeviceQuirks: this device's quirks, looked up by class.
package b0;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final List<Object> quirks = new ArrayList<>();

    public static Object a(Class<?> type) {
        for (Object quirk : quirks) if (type.isInstance(quirk)) return quirk;
        return null;
    }
}
