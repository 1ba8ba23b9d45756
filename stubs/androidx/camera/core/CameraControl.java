// Stand-in for CameraX's androidx.camera.core.CameraControl, a device. Focus and metering
// succeeds when the action has autofocus points and all of them lie within the frame (normalized
// coordinates from 0 to 1); otherwise focus fails. The returned future is already complete.
package androidx.camera.core;

import java.util.List;

public final class CameraControl {
    public d9.c_2 startFocusAndMetering(FocusMeteringAction action) {
        List<MeteringPoint> points = action.getMeteringPointsAf();
        boolean focused = !points.isEmpty();
        for (MeteringPoint point : points) {
            focused &= point.x >= 0 && point.x <= 1 && point.y >= 0 && point.y <= 1;
        }
        j0.l_2 future = new j0.l_2();
        future.complete(FocusMeteringResult.create(focused));
        return future;
    }
}
