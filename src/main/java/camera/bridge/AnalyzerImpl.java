package camera.bridge;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.Arrays;

/**
 * The plugin's analyzer: each image the use case hands it goes into the host, and Dart is told the
 * analyzer's identifier and the image's.
 */
public final class AnalyzerImpl implements ImageAnalysis.Analyzer {

  public final BinaryMessenger messenger;
  public final CameraHost host;

  public AnalyzerImpl(BinaryMessenger messenger, CameraHost host) {
    this.messenger = messenger;
    this.host = host;
  }

  @Override
  public void analyze(ImageProxy image) {
    Long imageId = host.addHostCreatedInstance(image);
    new BasicMessageChannel<Object>(messenger, "dev.flutter.pigeon.AnalyzerFlutterApi.analyze", CameraPigeonCodec.INSTANCE)
        .send(Arrays.asList(host.identifiers.get(this), imageId), null);
  }
}
