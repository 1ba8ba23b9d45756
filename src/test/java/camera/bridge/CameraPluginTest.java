package camera.bridge;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.camera.core.*;
import androidx.camera.video.*;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraPluginTest {
  private final DartMessenger messenger = new DartMessenger();
  private final CameraPlugin plugin = new CameraPlugin();
  private static final List<Object> OK = Arrays.asList((Object) null);

  @Before
  public void attach() {
    plugin.onAttachedToEngine(new FlutterPluginBinding(null, messenger));
  }

  private List<?> send(String channel, Object... args) {
    Object[] reply = new Object[1];
    messenger.send("dev.flutter.pigeon." + channel, StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(args)),
        bytes -> reply[0] = StandardMessageCodec.INSTANCE.decodeMessage(bytes));
    return (List<?>) reply[0];
  }

  private static void assertError(String kind, List<?> reply) {
    assertEquals(kind, reply.get(1));
  }

  @Test
  public void setUpAnalysisKeepsRotationAndSelector() {
    assertEquals(OK, send("AspectRatioStrategyHostApi.create", 1, 1, 0));
    send("ResolutionSelectorHostApi.create", 2, Map.of("aspectRatioStrategy", 1));
    assertEquals(OK, send("ImageAnalysisHostApi.setUpAnalysis", 3, 1, 2));
    ImageAnalysis analysis = (ImageAnalysis) plugin.host.getInstance(3);
    assertEquals(1, analysis.getTargetRotation());
    assertEquals(1, analysis.getResolutionSelector().getAspectRatioStrategy().getPreferredAspectRatio());

    assertError("NullPointerException", send("ImageAnalysisHostApi.setUpAnalysis", 4, null, 99));
    assertNull(plugin.host.getInstance(4));
    assertError("NullPointerException", send("AspectRatioStrategyHostApi.create", 5, null, 0));
    assertNull(plugin.host.getInstance(5));
  }

  @Test
  public void setAnalyzerUsesTheActivitysMainExecutor() {
    send("ImageAnalysisHostApi.setUpAnalysis", 3, null, null);
    ImageAnalysis.Analyzer analyzer = image -> { };
    plugin.host.addInstance(4, analyzer);
    assertEquals("java.lang.IllegalStateException: Context must be set to set an Analyzer.",
        send("ImageAnalysisHostApi.setAnalyzer", 3, 4).get(0));

    Activity activity = Robolectric.buildActivity(Activity.class).get();
    plugin.onAttachedToActivity(() -> activity);
    assertEquals(OK, send("ImageAnalysisHostApi.setAnalyzer", 3, 4));
    ImageAnalysis analysis = (ImageAnalysis) plugin.host.getInstance(3);
    assertSame(analyzer, analysis.analyzer);
    assertEquals(1000L, plugin.host.cleanupInterval);
    assertSame(activity.getMainExecutor(), analysis.executor);

    assertEquals(OK, send("ImageAnalysisHostApi.clearAnalyzer", 3));
    assertNull(analysis.analyzer);
    assertError("NullPointerException", send("ImageAnalysisHostApi.clearAnalyzer", 77));
  }

  @Test
  public void createsAndReads() {
    assertEquals(OK, send("MeteringPointHostApi.create", 2, 3.0, 4.0, 12.0, 7));
    MeteringPoint point = (MeteringPoint) plugin.host.getInstance(7);
    assertEquals(0.5f, point.x, 0f);
    assertEquals(0.25f, point.y, 0f);
    assertEquals(Arrays.asList((double) 0.15f), send("MeteringPointHostApi.getDefaultPointSize"));

    send("FocusMeteringActionHostApi.create", 8, Arrays.asList(7, 7), true);
    FocusMeteringAction action = (FocusMeteringAction) plugin.host.getInstance(8);
    assertEquals(Arrays.asList(point, point), action.getMeteringPointsAf());
    assertEquals(Arrays.asList(false), send("FocusMeteringActionHostApi.isAutoCancelEnabled", 8));

    plugin.host.addInstance(11, FocusMeteringResult.create(true));
    assertEquals(Arrays.asList(true), send("FocusMeteringResultHostApi.isFocusSuccessful", 11));
    assertError("NullPointerException", send("FocusMeteringResultHostApi.isFocusSuccessful", 12));

    send("FallbackStrategyHostApi.create", 1, 2, 3);
    FallbackStrategy strategy = (FallbackStrategy) plugin.host.getInstance(1);
    assertSame(Quality.FHD, strategy.quality);
    assertEquals("lowerQualityThan", strategy.rule);
    assertError("ArrayIndexOutOfBoundsException", send("FallbackStrategyHostApi.create", 2, null, 0));
  }

  @Test
  public void disposeDropsOnlyTheStrongReferenceAndClearEmptiesAll() {
    Object instance = new Object();
    plugin.host.addInstance(1, instance);
    boolean[] closed = new boolean[1];
    plugin.host.addInstance(2, (ImageProxy) () -> closed[0] = true);
    assertEquals(OK, send("ImageProxyHostApi.close", 2));
    assertTrue(closed[0]);

    assertEquals(OK, send("JavaObjectHostApi.dispose", 1));
    assertFalse(plugin.host.strongInstances.containsKey(1L));
    assertSame(instance, plugin.host.getInstance(1));
    assertError("NullPointerException", send("JavaObjectHostApi.dispose", (Object) null));

    assertEquals(OK, send("InstanceManagerHostApi.clear"));
    assertTrue(plugin.host.identifiers.isEmpty() && plugin.host.weakInstances.isEmpty()
        && plugin.host.strongInstances.isEmpty() && plugin.host.references.isEmpty());

    plugin.onDetachedFromEngine(null);
    assertFalse(messenger.hasHandler("dev.flutter.pigeon.JavaObjectHostApi.dispose"));
  }
}
