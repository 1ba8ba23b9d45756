package camera.bridge;

import io.flutter.plugin.common.BinaryMessenger;

/** ProcessCameraProvider's host API: the messenger to Dart and the instance manager. */
public final class ProcessCameraProviderHostApiImpl {

  public final BinaryMessenger binaryMessenger;
  public final CameraHost instanceManager;

  public ProcessCameraProviderHostApiImpl(BinaryMessenger binaryMessenger, CameraHost instanceManager) {
    this.binaryMessenger = binaryMessenger;
    this.instanceManager = instanceManager;
  }
}
