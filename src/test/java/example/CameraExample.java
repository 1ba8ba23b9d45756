package example;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;

import camera.bridge.CameraPlugin;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays Dart for the camera plugin: sends its calls and prints the decoded replies. */
@RunWith(RobolectricTestRunner.class)
public class CameraExample {
  @Test
  public void camera() {
    DartMessenger messenger = new DartMessenger();
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    CameraPlugin plugin = new CameraPlugin();
    plugin.onAttachedToEngine(new FlutterPluginBinding(activity.getApplicationContext(), messenger));
    plugin.onAttachedToActivity(() -> activity);
    send(messenger, "AspectRatioStrategyHostApi.create", 1, 1, 0);
    send(messenger, "ImageAnalysisHostApi.setUpAnalysis", 2, 0, null);
    // An analyzer Dart would have created.
    plugin.host.addInstance(3, (ImageAnalysis.Analyzer) image -> { });
    send(messenger, "ImageAnalysisHostApi.setAnalyzer", 2, 3);
    send(messenger, "JavaObjectHostApi.dispose", 1);
    send(messenger, "InstanceManagerHostApi.clear");
    send(messenger, "ImageAnalysisHostApi.setAnalyzer", 2, 3);
    plugin.onDetachedFromEngine(null);
  }

  private static void send(DartMessenger messenger, String method, Object... args) {
    messenger.send("dev.flutter.pigeon." + method, StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(args)),
        reply -> System.out.println(method + Arrays.asList(args) + " -> "
            + StandardMessageCodec.INSTANCE.decodeMessage(reply)));
  }
}
