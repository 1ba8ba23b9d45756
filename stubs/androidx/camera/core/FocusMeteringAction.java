// Stand-in for CameraX's androidx.camera.core.FocusMeteringAction: the points to focus on, those
// whose metering mode includes FLAG_AF.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 2;
    public static final int FLAG_AWB = 4;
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

        public Builder(MeteringPoint point, int meteringMode) {
            addPoint(point, meteringMode);
        }

        public Builder addPoint(MeteringPoint point, int meteringMode) {
            if (point == null) throw new NullPointerException("point");
            // A mode outside the three flags, such as 0 or 8, is silently ignored here, while
            // CameraX's Builder throws IllegalArgumentException for it.
            if ((meteringMode & FLAG_AF) != 0) points.add(point);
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
