package camera.bridge;

import io.flutter.plugin.common.BinaryMessenger;

/** ProcessCameraProvider's host API: the messenger to Dart (a) and the instance manager (b). */
public final class u2_2 {

  public final BinaryMessenger a;
  public final CameraHost b;

  public u2_2(BinaryMessenger a, CameraHost b) {
    this.a = a;
    this.b = b;
  }
}
