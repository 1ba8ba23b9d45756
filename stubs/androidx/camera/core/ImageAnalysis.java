// Stand-in for CameraX's androidx.camera.core.ImageAnalysis: the use case that hands camera
// images to an analyzer on an executor.
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.Executor;

public final class ImageAnalysis {
    private final int targetRotation;
    private final ResolutionSelector resolutionSelector;
    /**
     * These are public so the stub Camera can hand frames to the analyzer on its executor; CameraX
     * keeps both internal and delivers images itself.
     */
    public Executor executor;
    public Analyzer analyzer;

    ImageAnalysis(Builder builder) {
        targetRotation = builder.targetRotation;
        resolutionSelector = builder.resolutionSelector;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public ResolutionSelector getResolutionSelector() {
        return resolutionSelector;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        int targetRotation;
        ResolutionSelector resolutionSelector;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setResolutionSelector(ResolutionSelector selector) {
            resolutionSelector = selector;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
