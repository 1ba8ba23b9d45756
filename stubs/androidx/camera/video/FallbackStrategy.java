// Stand-in for CameraX's androidx.camera.video.FallbackStrategy: which quality to take when the
// one asked for is not supported.
package androidx.camera.video;

public final class FallbackStrategy {
    public final Quality quality;
    /**
     * The rule is kept as the name of the factory method that made it; the library keeps an
     * internal rule code instead.
     */
    public final String rule;

    private FallbackStrategy(Quality quality, String rule) {
        this.quality = quality;
        this.rule = rule;
    }

    public static FallbackStrategy higherQualityOrLowerThan(Quality quality) {
        return new FallbackStrategy(quality, "higherQualityOrLowerThan");
    }

    public static FallbackStrategy higherQualityThan(Quality quality) {
        return new FallbackStrategy(quality, "higherQualityThan");
    }

    public static FallbackStrategy lowerQualityOrHigherThan(Quality quality) {
        return new FallbackStrategy(quality, "lowerQualityOrHigherThan");
    }

    public static FallbackStrategy lowerQualityThan(Quality quality) {
        return new FallbackStrategy(quality, "lowerQualityThan");
    }
}
