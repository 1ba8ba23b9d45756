// Stand-in for CameraX's encoder input observable: observers and current state.
package d0;

import java.util.HashMap;
import java.util.Map;

public class z_2 {
    public final Map<Object, Object> a = new HashMap<>();
    public y.c_2 b;
}
