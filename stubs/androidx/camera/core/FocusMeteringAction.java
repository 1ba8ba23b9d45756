// Stand-in for CameraX's androidx.camera.core.FocusMeteringAction: the points to focus on.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public final class FocusMeteringAction {
    private final List<MeteringPoint> points;
    private final boolean autoCancel;

    FocusMeteringAction(Builder builder) {
        points = new ArrayList<>(builder.points);
        autoCancel = builder.autoCancel;
    }

    public List<MeteringPoint> getMeteringPointsAf() {
        return points;
    }

    public boolean isAutoCancelEnabled() {
        return autoCancel;
    }

    public static class Builder {
        final List<MeteringPoint> points = new ArrayList<>();
        boolean autoCancel = true;

        public Builder(MeteringPoint point) {
            addPoint(point);
        }

        public Builder addPoint(MeteringPoint point) {
            if (point == null) throw new NullPointerException("point");
            points.add(point);
            return this;
        }

        public Builder disableAutoCancel() {
            autoCancel = false;
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
