package camera.bridge;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.Quality;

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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraPluginTest {
  private final DartMessenger messenger = new DartMessenger();
  private final CameraPlugin plugin = new CameraPlugin();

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
    assertEquals(3, reply.size());
    assertEquals(kind, reply.get(1));
  }

  @Test
  public void setUpAnalysisKeepsRotationAndSelector() {
    assertEquals(Arrays.asList((Object) null), send("AspectRatioStrategyHostApi.create", 1, 1, 0));
    send("ResolutionSelectorHostApi.create", 2, Map.of("aspectRatioStrategy", 1));
    assertEquals(Arrays.asList((Object) null), send("ImageAnalysisHostApi.setUpAnalysis", 3, 1, 2));
    ImageAnalysis analysis = (ImageAnalysis) plugin.host.getInstance(3);
    assertEquals(1, analysis.getTargetRotation());
    ResolutionSelector selector = analysis.getResolutionSelector();
    assertSame(plugin.host.getInstance(2), selector);
    assertEquals(1, selector.getAspectRatioStrategy().getPreferredAspectRatio());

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
    assertEquals(Arrays.asList((Object) null), send("ImageAnalysisHostApi.setAnalyzer", 3, 4));
    ImageAnalysis analysis = (ImageAnalysis) plugin.host.getInstance(3);
    assertSame(analyzer, analysis.analyzer);
    assertEquals(1000L, plugin.host.cleanupInterval);
    boolean[] ran = new boolean[1];
    analysis.executor.execute(() -> ran[0] = true);
    assertFalse(ran[0]);
    ShadowLooper.idleMainLooper();
    assertTrue(ran[0]);

    assertEquals(Arrays.asList((Object) null), send("ImageAnalysisHostApi.clearAnalyzer", 3));
    assertNull(analysis.analyzer);
    assertError("NullPointerException", send("ImageAnalysisHostApi.clearAnalyzer", 77));
  }

  @Test
  public void meteringPointsAndFocusActions() {
    assertEquals(Arrays.asList((Object) null), send("MeteringPointHostApi.create", 2, 3.0, 4.0, 6.0, 7));
    MeteringPoint point = (MeteringPoint) plugin.host.getInstance(7);
    assertEquals(0.5f, point.x, 0f);
    assertEquals(0.5f, point.y, 0f);
    assertEquals(Arrays.asList((double) 0.15f), send("MeteringPointHostApi.getDefaultPointSize"));

    send("FocusMeteringActionHostApi.create", 8, Arrays.asList(7, 7), true);
    FocusMeteringAction action = (FocusMeteringAction) plugin.host.getInstance(8);
    assertEquals(Arrays.asList(point, point), action.getMeteringPointsAf());
    assertEquals(Arrays.asList(false), send("FocusMeteringActionHostApi.isAutoCancelEnabled", 8));
    send("FocusMeteringActionHostApi.create", 9, Arrays.asList(7), null);
    assertEquals(Arrays.asList(true), send("FocusMeteringActionHostApi.isAutoCancelEnabled", 9));
    assertError("NullPointerException", send("FocusMeteringActionHostApi.create", 10, Arrays.asList(99), true));

    plugin.host.addInstance(11, FocusMeteringResult.create(true));
    assertEquals(Arrays.asList(true), send("FocusMeteringResultHostApi.isFocusSuccessful", 11));
    assertError("NullPointerException", send("FocusMeteringResultHostApi.isFocusSuccessful", 12));
  }

  @Test
  public void fallbackStrategyFromOrdinals() {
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
    plugin.host.addInstance(2, (androidx.camera.core.ImageProxy) () -> closed[0] = true);
    assertEquals(Arrays.asList((Object) null), send("ImageProxyHostApi.close", 2));
    assertTrue(closed[0]);

    assertEquals(Arrays.asList((Object) null), send("JavaObjectHostApi.dispose", 1));
    assertFalse(plugin.host.strongInstances.containsKey(1L));
    assertSame(instance, plugin.host.getInstance(1));
    assertEquals(Long.valueOf(1), plugin.host.identifiers.get(instance));
    assertError("NullPointerException", send("JavaObjectHostApi.dispose", (Object) null));

    assertEquals(Arrays.asList((Object) null), send("InstanceManagerHostApi.clear"));
    assertTrue(plugin.host.identifiers.isEmpty() && plugin.host.weakInstances.isEmpty()
        && plugin.host.strongInstances.isEmpty() && plugin.host.references.isEmpty());

    plugin.onDetachedFromEngine(null);
    assertFalse(messenger.hasHandler("dev.flutter.pigeon.JavaObjectHostApi.dispose"));
  }
}
