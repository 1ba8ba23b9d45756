// Stand-in for CameraX's androidx.camera.core.MeteringPointFactory: makes metering points.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {
    public static float getDefaultPointSize() {
        return 0.15f;
    }

    protected abstract PointF convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        PointF point = convertPoint(x, y);
        return new MeteringPoint(point.x, point.y, getDefaultPointSize());
    }
}
