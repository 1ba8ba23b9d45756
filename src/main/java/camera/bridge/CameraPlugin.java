/*
 * Wires the camera plugin to a Flutter engine. On attach it creates one CameraHost that every API
 * object shares, so an identifier made by one handler resolves in all the others. It then
 * registers each handler on its channel and records the channel's name so that detach can clear
 * it. Attaching to or detaching from an activity, including across configuration changes, sets or
 * clears the activity that ImageAnalysisApi and CameraApi use.
 */
package camera.bridge;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera plugin's start: one instance manager, and the host API handlers each on its pigeon
 * channel "dev.flutter.pigeon.HostApi.method", with the plugin's codec.
 */
public final class CameraPlugin implements FlutterPlugin, ActivityAware {

  public CameraHost host;
  public ImageAnalysisApi imageAnalysis;
  public CameraApi camera;
  private BinaryMessenger messenger;
  private final List<String> channels = new ArrayList<>();

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    messenger = binding.getBinaryMessenger();
    // Creating the host posts its first cleanup on the main looper.
    host = new CameraHost();
    imageAnalysis = new ImageAnalysisApi(host, null);
    camera = new CameraApi(host, messenger, binding.getApplicationContext());
    HostApiImpl meteringPoints = new HostApiImpl(host, new HostRef(host));
    HostApiImpl creator = new HostApiImpl(host, null);
    set("MeteringPointHostApi.create", new MeteringApiHandler(meteringPoints, 0));
    set("MeteringPointHostApi.getDefaultPointSize", new MeteringApiHandler(meteringPoints, 1));
    set("ImageAnalysisHostApi.clearAnalyzer", new MultiApiHandler(4, creator));
    set("AspectRatioStrategyHostApi.create",
        new MultiApiHandler(5, new HostApiImpl(host, new AspectRatioProxy())));
    set("ResolutionSelectorHostApi.create", new MultiApiHandler(12, creator));
    set("FallbackStrategyHostApi.create", new MultiApiHandler(15, creator));
    set("FocusMeteringActionHostApi.create", new MultiApiHandler(16, creator));
    set("FocusMeteringResultHostApi.isFocusSuccessful",
        new MultiApiHandler(18, new HostApiImpl(host, new FocusResultProxy())));
    set("InstanceManagerHostApi.clear", new MultiApiHandler(20, new MultiApiHandler(20, new HostOwner(host))));
    set("JavaObjectHostApi.dispose", new MultiApiHandler(22, new HostRef(host)));
    set("ImageProxyHostApi.close", new MultiApiHandler(25,
        (InstanceIdApi) id -> ((androidx.camera.core.ImageProxy) host.getInstance(id)).close()));
    set("FocusMeteringActionHostApi.isAutoCancelEnabled", new MultiApiHandler(0, new LookupApiImpl(host)));
    set("ImageAnalysisHostApi.setUpAnalysis", new CameraApiHandler(imageAnalysis, 0));
    set("ImageAnalysisHostApi.setAnalyzer", new CameraApiHandler(imageAnalysis, 1));
    set("ProcessCameraProviderHostApi.getInstance", new CameraApiHandler(camera, 2));
    set("AnalyzerHostApi.create", new CameraApiHandler(camera, 3));
    set("ProcessCameraProviderHostApi.bindToLifecycle", new CameraApiHandler(camera, 4));
    set("CameraHostApi.getCameraControl", new CameraApiHandler(camera, 5));
    set("CameraControlHostApi.startFocusAndMetering", new CameraApiHandler(camera, 6));
  }

  /**
   * The name gets the pigeon prefix; for example, "CameraHostApi.getCameraControl" becomes
   * "dev.flutter.pigeon.CameraHostApi.getCameraControl". Every channel uses the same codec, so
   * values of types 129 and 130 decode on any of them.
   */
  private void set(String name, BasicMessageChannel.MessageHandler handler) {
    String channel = "dev.flutter.pigeon." + name;
    new BasicMessageChannel<Object>(messenger, channel, CameraPigeonCodec.INSTANCE).setMessageHandler(handler);
    channels.add(channel);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Each recorded channel loses its handler; the list is then emptied so a later attach starts a
    // fresh one.
    for (String channel : channels) {
      messenger.setMessageHandler(channel, null);
    }
    channels.clear();
    // Closed must be set first: releaseFinalized then removes the pending callback and returns
    // without polling or posting again, which ends the periodic cleanup, and checkState throws
    // from then on.
    host.closed = true;
    host.releaseFinalized();
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    // The same activity serves as the analysis context and as the lifecycle owner for
    // bindToLifecycle.
    imageAnalysis.context = binding.getActivity();
    camera.activity = binding.getActivity();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // A configuration change clears the activity just as a full detach does, and reattaching sets
    // the new one.
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    imageAnalysis.context = null;
    camera.activity = null;
  }
}
