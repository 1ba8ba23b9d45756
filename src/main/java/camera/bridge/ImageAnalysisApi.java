/*
 * Creates CameraX ImageAnalysis use cases and attaches analyzers to them. Every object passes in
 * or out through the shared CameraHost by numeric id. setUpAnalysis builds and stores the
 * analysis. setAnalyzer later looks that analysis up, so setUpAnalysis must already have run for
 * the same id.
 */
package camera.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAnalysisApi implements ImageAnalysisHostApi {

  public final CameraHost host;
  public final ScopeHelper helper = new ScopeHelper();
  public Context context;

  public ImageAnalysisApi(CameraHost host, Activity activity){
    this.host = host;
    this.context = activity;
  }

  @Override
  public final void setUpAnalysis(Long identifier, Long targetRotation, Long resolutionSelectorId) {
    helper.getClass();

    final ImageAnalysis.Builder builder = new ImageAnalysis.Builder();

    // Rotation and resolution are optional: a null argument leaves the builder's default in place.
    if (targetRotation != null) {
      builder.setTargetRotation(targetRotation.intValue());
    }

    if (resolutionSelectorId != null) {
      // The selector must be registered in the host beforehand; if it is missing, requireNonNull
      // throws NullPointerException.
      ResolutionSelector selector = (ResolutionSelector) host.getInstance(resolutionSelectorId);
      Objects.requireNonNull(selector);
      builder.setResolutionSelector(selector);
    }

    ImageAnalysis analysis = builder.build();

    host.addInstance(identifier, analysis);
  }

  @Override
  public final void setAnalyzer(Long instanceId, Long analyzerId) {
    if (this.context == null) {
      throw new IllegalStateException("Context must be set to set an Analyzer.");
    }

    // Sets the host's cleanup interval to 1000 and releases finalized instances before any lookup
    // below.
    host.cleanupInterval = 1000L;
    host.releaseFinalized();

    final ImageAnalysis analysis = (ImageAnalysis) host.getInstance(instanceId);
    Objects.requireNonNull(analysis);

    // Analyzer callbacks run on the context's main thread executor.
    final Executor executor = this.context.getMainExecutor();
    ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) host.getInstance(analyzerId);
    Objects.requireNonNull(analyzer);

    analysis.setAnalyzer(executor, analyzer);
  }
}
