package camera.bridge;

import holder.HostRef;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import proxy.AspectRatioProxy;
import results.FocusResultProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera plugin's start: one instance manager, and the host API handlers each on its pigeon
 * channel "dev.flutter.pigeon.HostApi.method".
 */
public final class CameraPlugin implements FlutterPlugin, ActivityAware {

  public CameraHost host;
  public ImageAnalysisApi imageAnalysis;
  private BinaryMessenger messenger;
  private final List<String> channels = new ArrayList<>();

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    messenger = binding.getBinaryMessenger();
    host = new CameraHost();
    imageAnalysis = new ImageAnalysisApi(host, null);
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
    set("ImageAnalysisHostApi.setUpAnalysis", (message, reply) -> {
      List<Object> args = (List<Object>) message;
      reply(reply, () -> imageAnalysis.setUpAnalysis(id(args.get(0)), id(args.get(1)), id(args.get(2))));
    });
    set("ImageAnalysisHostApi.setAnalyzer", (message, reply) -> {
      List<Object> args = (List<Object>) message;
      reply(reply, () -> imageAnalysis.setAnalyzer(id(args.get(0)), id(args.get(1))));
    });
  }

  private void set(String name, BasicMessageChannel.MessageHandler handler) {
    String channel = "dev.flutter.pigeon." + name;
    new BasicMessageChannel<Object>(messenger, channel, StandardMessageCodec.INSTANCE).setMessageHandler(handler);
    channels.add(channel);
  }

  private static Long id(Object value) {
    return value == null ? null : ((Number) value).longValue();
  }

  private static void reply(BasicMessageChannel.Reply<Object> reply, Runnable call) {
    ArrayList<Object> wrapped = new ArrayList<>();
    try {
      call.run();
      wrapped.add(null);
    } catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    for (String channel : channels) {
      messenger.setMessageHandler(channel, null);
    }
    channels.clear();
    host.closed = true;
    host.releaseFinalized();
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    imageAnalysis.context = binding.getActivity();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  @Override
  public void onDetachedFromActivity() {
    imageAnalysis.context = null;
  }
}
