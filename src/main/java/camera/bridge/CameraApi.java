package camera.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.c_2;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.List;

/**
 * Dart's calls that reach the camera: the provider, the plugin's analyzer, the use cases bound to
 * the attached activity, the camera's control and its focus and metering. What the camera makes
 * goes into the host, and its identifier is the reply.
 */
public final class CameraApi {

  public final CameraHost host;
  public final BinaryMessenger messenger;
  public final Context context;
  public Activity activity;

  public CameraApi(CameraHost host, BinaryMessenger messenger, Context context) {
    this.host = host;
    this.messenger = messenger;
    this.context = context;
  }

  /** Dart is told of the provider, then gets its identifier, once the provider's future is done. */
  public void getProvider(ReplyResult result) {
    d9.c_2 future = v.j_2.getInstance(context);
    future.addListener(new c_2(new ProcessCameraProviderHostApiImpl(messenger, host), future, result, 24),
        context.getMainExecutor());
  }

  public void createAnalyzer(Long identifier) {
    host.addInstance(identifier, new AnalyzerImpl(messenger, host));
  }

  /** Binds the image analyses under the identifiers to the activity; the reply is the camera's. */
  public Long bindToLifecycle(Long providerId, List useCaseIds) {
    v.j_2 provider = (v.j_2) host.getInstance(providerId);
    ImageAnalysis[] useCases = new ImageAnalysis[useCaseIds.size()];
    for (int i = 0; i < useCases.length; i++) {
      useCases[i] = (ImageAnalysis) host.getInstance(((Number) useCaseIds.get(i)).longValue());
    }
    return identifierOf(provider.bindToLifecycle(activity, useCases));
  }

  public Long getCameraControl(Long cameraId) {
    return identifierOf(((Camera) host.getInstance(cameraId)).getCameraControl());
  }

  /** The focus and metering result goes into the host, and its identifier is the reply. */
  public void startFocusAndMetering(Long controlId, Long actionId, ReplyResult result) {
    CameraControl control = (CameraControl) host.getInstance(controlId);
    d9.c_2 future = control.startFocusAndMetering((FocusMeteringAction) host.getInstance(actionId));
    Futures.addCallback(future, new FutureCallback() {
      @Override
      public void onSuccess(Object focusResult) {
        result.e(identifierOf(focusResult));
      }

      @Override
      public void onFailure(Throwable t) {
        result.b(t);
      }
    }, context.getMainExecutor());
  }

  private Long identifierOf(Object instance) {
    return host.containsInstance(instance) ? host.getIdentifierForStrongReference(instance)
        : host.addHostCreatedInstance(instance);
  }
}
