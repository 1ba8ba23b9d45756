package camera.bridge;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.Quality;

import java.util.List;
import java.util.Map;

/**
 * The host side of Dart's create calls: each builds its CameraX object from the arguments and
 * adds it to the host under the identifier it is given. The proxy tells the API apart.
 */
public final class HostApiImpl implements InstanceIdApi {

  public final Object host;
  public final Object proxy;

  public HostApiImpl(Object host, Object proxy) {
    this.host = host;
    this.proxy = proxy;
  }

  /** A metering point at (x, y) of a surface of the given size. */
  public void createPoint(Long x, Double y, Double surfaceWidth, Double surfaceHeight, Long identifier) {
    MeteringPoint point = new SurfaceOrientedMeteringPointFactory(surfaceWidth.floatValue(), surfaceHeight.floatValue())
        .createPoint(x, y.floatValue());
    ((CameraHost) host).addInstance(identifier, point);
  }

  /** A resolution selector; options maps "aspectRatioStrategy" to the identifier of a strategy. */
  public void createResolutionSelector(Long identifier, Map options) {
    CameraHost cameraHost = (CameraHost) host;
    ResolutionSelector.Builder builder = new ResolutionSelector.Builder();
    Number strategyId = (Number) options.get("aspectRatioStrategy");
    if (strategyId != null) {
      builder.setAspectRatioStrategy((AspectRatioStrategy) cameraHost.getInstance(strategyId.longValue()));
    }
    cameraHost.addInstance(identifier, builder.build());
  }

  /** A video fallback strategy from a quality (1..6) and a fallback rule (1..4), as R8 numbers them. */
  public void createFallbackStrategy(Long identifier, int quality, int rule) {
    Quality target = new Quality[] {Quality.SD, Quality.HD, Quality.FHD, Quality.UHD, Quality.LOWEST,
        Quality.HIGHEST}[quality - 1];
    FallbackStrategy strategy;
    switch (rule) {
      case 1: strategy = FallbackStrategy.higherQualityOrLowerThan(target); break;
      case 2: strategy = FallbackStrategy.higherQualityThan(target); break;
      case 3: strategy = FallbackStrategy.lowerQualityOrHigherThan(target); break;
      default: strategy = FallbackStrategy.lowerQualityThan(target);
    }
    ((CameraHost) host).addInstance(identifier, strategy);
  }

  /**
   * A focus and metering action on the metering points that Dart's messages name, each with its
   * metering mode where the message gives one.
   */
  public void createFocusMeteringAction(Long identifier, List pointMessages, Boolean disableAutoCancel) {
    CameraHost cameraHost = (CameraHost) host;
    FocusMeteringAction.Builder builder = null;
    for (Object item : pointMessages) {
      MeteringPointMessage message = (MeteringPointMessage) item;
      MeteringPoint point = (MeteringPoint) cameraHost.getInstance(message.meteringPointId);
      // Without a mode, CameraX's default: autofocus, auto exposure and auto white balance.
      int mode = message.meteringMode == null
          ? FocusMeteringAction.FLAG_AF | FocusMeteringAction.FLAG_AE | FocusMeteringAction.FLAG_AWB
          : message.meteringMode.intValue();
      builder = builder == null ? new FocusMeteringAction.Builder(point, mode) : builder.addPoint(point, mode);
    }
    if (Boolean.TRUE.equals(disableAutoCancel)) {
      builder.disableAutoCancel();
    }
    cameraHost.addInstance(identifier, builder.build());
  }

  /** Clears the analyzer of the image analysis under the identifier. */
  @Override
  public void process(Long identifier) {
    ((ImageAnalysis) ((CameraHost) host).getInstance(identifier)).clearAnalyzer();
  }
}
