// Stand-in for CameraX's SurfaceProcessorNode: which input edge feeds each output.
package androidx.camera.core.processing;

import java.util.HashMap;
import java.util.Map;

public class SurfaceProcessorNode {
    public final Map<Object, SurfaceEdge> sent = new HashMap<>();

    // createAndSendSurfaceOutput(input, output)
    public static void a(SurfaceProcessorNode node, SurfaceEdge input, Map.Entry output) {
        node.sent.put(output.getValue(), input);
    }
}
