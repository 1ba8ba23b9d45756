/*
 * End-to-end Robolectric tests of the camera plugin's pigeon channels. Each test attaches the
 * plugin to an in-process messenger and sends host calls as Dart would through CameraDart. It then
 * checks the replies and the objects the plugin's instance manager holds under the identifiers
 * Dart chose. An error reply is expected to carry the exception's class name in its second slot.
 */
package camera.bridge;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.camera.core.*;
import androidx.camera.video.*;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraPluginTest {
  private final CameraDart dart = new CameraDart();
  private final CameraPlugin plugin = new CameraPlugin();
  private final Activity activity = Robolectric.buildActivity(Activity.class).get();
  /**
   * The reply to a void host call: a one-element list holding null.
   */
  private static final List<Object> OK = Arrays.asList((Object) null);

  @Before
  public void attach() {
    // Each test gets a fresh plugin and messenger, so identifiers can repeat across tests.
    plugin.onAttachedToEngine(new FlutterPluginBinding(RuntimeEnvironment.getApplication(), dart.messenger));
  }

  /**
   * Only the class name in the error reply's second slot is checked, not the message.
   */
  private static void assertError(String kind, List<?> reply) {
    assertEquals(kind, reply.get(1));
  }

  /**
   * Builds a metering point entry as Dart writes it under type byte 130: the point's identifier
   * and an optional mode.
   */
  private static CameraDart.Tagged point(int id, Integer mode) {
    return new CameraDart.Tagged(130, Arrays.asList(id, mode));
  }

  @Test
  public void setUpAnalysisKeepsRotationAndSelector() {
    assertEquals(OK, dart.send("AspectRatioStrategyHostApi.create", 1, 1, 0));
    dart.send("ResolutionSelectorHostApi.create", 2, Map.of("aspectRatioStrategy", 1));
    // Creates analysis 3 with target rotation 1 and resolution selector 2, which refers to
    // strategy 1.
    assertEquals(OK, dart.send("ImageAnalysisHostApi.setUpAnalysis", 3, 1, 2));
    ImageAnalysis analysis = (ImageAnalysis) plugin.host.getInstance(3);
    assertEquals(1, analysis.getTargetRotation());
    assertEquals(1, analysis.getResolutionSelector().getAspectRatioStrategy().getPreferredAspectRatio());

    // A null rotation with unknown selector 99 is expected to fail and register nothing under 4.
    assertError("NullPointerException", dart.send("ImageAnalysisHostApi.setUpAnalysis", 4, null, 99));
    assertNull(plugin.host.getInstance(4));
    assertError("NullPointerException", dart.send("AspectRatioStrategyHostApi.create", 5, null, 0));
    assertNull(plugin.host.getInstance(5));
  }

  @Test
  public void providerIsMadeOnceToldToDartAndAnswered() {
    List<?> reply = dart.send("ProcessCameraProviderHostApi.getInstance");
    // A second getInstance is expected to return the same identifier, and the create call to Dart
    // is expected only once.
    assertEquals(reply, dart.send("ProcessCameraProviderHostApi.getInstance"));
    assertEquals(List.of(reply), dart.received("ProcessCameraProviderFlutterApi.create"));
    assertTrue(plugin.host.getInstance((Long) reply.get(0)) instanceof v.j_2);
  }

  @Test
  public void analyzerGetsTheBoundCamerasFramesAndDartClosesThem() {
    dart.send("ImageAnalysisHostApi.setUpAnalysis", 3, null, null);
    assertEquals(OK, dart.send("AnalyzerHostApi.create", 4));
    // Before an activity is attached, the error reply carries the exception's string form in its
    // first slot.
    assertEquals("java.lang.IllegalStateException: Context must be set to set an Analyzer.",
        dart.send("ImageAnalysisHostApi.setAnalyzer", 3, 4).get(0));
    Object provider = dart.send("ProcessCameraProviderHostApi.getInstance").get(0);
    assertError("NullPointerException", dart.send("ProcessCameraProviderHostApi.bindToLifecycle", provider, List.of(3)));

    plugin.onAttachedToActivity(() -> activity);
    // Once the activity is attached, the context that setAnalyzer needs is available.
    assertEquals(OK, dart.send("ImageAnalysisHostApi.setAnalyzer", 3, 4));
    ImageAnalysis analysis = (ImageAnalysis) plugin.host.getInstance(3);
    // Setting the analyzer is expected to set the cleanup interval to 1000 and to use the
    // activity's main executor.
    assertEquals(1000L, plugin.host.cleanupInterval);
    assertSame(activity.getMainExecutor(), analysis.executor);
    assertError("NullPointerException", dart.send("ProcessCameraProviderHostApi.bindToLifecycle", 99, List.of(3)));
    Object camera = dart.send("ProcessCameraProviderHostApi.bindToLifecycle", provider, List.of(3)).get(0);
    // After the main looper runs, a captured frame is expected to reach Dart as analyze with
    // analyzer 4 and an image identifier. Dart then passes that identifier back to close the
    // frame.
    Camera.Frame frame = ((Camera) plugin.host.getInstance((Long) camera)).captureFrame();
    ShadowLooper.idleMainLooper();
    List<?> analyzed = dart.received("AnalyzerFlutterApi.analyze").get(0);
    assertEquals(4L, analyzed.get(0));
    assertEquals(OK, dart.send("ImageProxyHostApi.close", analyzed.get(1)));
    assertTrue(frame.closed);
    assertError("NullPointerException", dart.send("ImageProxyHostApi.close", 99));

    assertEquals(OK, dart.send("ImageAnalysisHostApi.clearAnalyzer", 3));
    assertNull(analysis.analyzer);
  }

  @Test
  public void focusAndMeteringOnTheCamerasControlFollowsTheAction() {
    plugin.onAttachedToActivity(() -> activity);
    dart.send("ImageAnalysisHostApi.setUpAnalysis", 1, null, null);
    Object provider = dart.send("ProcessCameraProviderHostApi.getInstance").get(0);
    Object camera = dart.send("ProcessCameraProviderHostApi.bindToLifecycle", provider, List.of(1)).get(0);
    Object control = dart.send("CameraHostApi.getCameraControl", camera).get(0);
    assertError("NullPointerException", dart.send("CameraHostApi.getCameraControl", 99));

    dart.send("MeteringPointHostApi.create", 2, 3.0, 4.0, 12.0, 2);
    // Action 3 uses point 2 with no mode, and action 4 uses it for auto exposure only.
    dart.send("FocusMeteringActionHostApi.create", 3, List.of(point(2, null)), null);
    dart.send("FocusMeteringActionHostApi.create", 4, List.of(point(2, FocusMeteringAction.FLAG_AE)), null);
    Object focused = dart.send("CameraControlHostApi.startFocusAndMetering", control, 3).get(0);
    Object exposedOnly = dart.send("CameraControlHostApi.startFocusAndMetering", control, 4).get(0);
    // Only the action whose point has no mode given is expected to report a successful focus.
    assertEquals(List.of(true), dart.send("FocusMeteringResultHostApi.isFocusSuccessful", focused));
    assertEquals(List.of(false), dart.send("FocusMeteringResultHostApi.isFocusSuccessful", exposedOnly));
    assertError("NullPointerException", dart.send("CameraControlHostApi.startFocusAndMetering", control, 99));
  }

  @Test
  public void createsAndReads() {
    // The last argument, 7, is the identifier the point is stored under.
    assertEquals(OK, dart.send("MeteringPointHostApi.create", 2, 3.0, 4.0, 12.0, 7));
    MeteringPoint point = (MeteringPoint) plugin.host.getInstance(7);
    assertEquals(0.5f, point.x, 0f);
    assertEquals(0.25f, point.y, 0f);
    // The default size is the float 0.15f widened to double, so the expected value is that widened
    // number and not 0.15.
    assertEquals(Arrays.asList((double) 0.15f), dart.send("MeteringPointHostApi.getDefaultPointSize"));

    // Both entries use point 7, and both are expected among the autofocus points. Passing true is
    // still expected to leave auto-cancel reported as false.
    dart.send("FocusMeteringActionHostApi.create", 8, List.of(point(7, null), point(7, 1)), true);
    FocusMeteringAction action = (FocusMeteringAction) plugin.host.getInstance(8);
    assertEquals(Arrays.asList(point, point), action.getMeteringPointsAf());
    assertEquals(Arrays.asList(false), dart.send("FocusMeteringActionHostApi.isAutoCancelEnabled", 8));
    assertError("NullPointerException", dart.send("FocusMeteringResultHostApi.isFocusSuccessful", 12));

    dart.send("FallbackStrategyHostApi.create", 1, 2, 3);
    FallbackStrategy strategy = (FallbackStrategy) plugin.host.getInstance(1);
    // The test expects create(1, 2, 3) to yield FHD with the lowerQualityThan rule.
    assertSame(Quality.FHD, strategy.quality);
    assertEquals("lowerQualityThan", strategy.rule);
    assertError("ArrayIndexOutOfBoundsException", dart.send("FallbackStrategyHostApi.create", 2, null, 0));
  }

  @Test
  public void disposeDropsOnlyTheStrongReferenceAndClearEmptiesAll() {
    dart.send("AspectRatioStrategyHostApi.create", 1, 1, 0);
    Object instance = plugin.host.getInstance(1);
    // Dispose is expected to drop only the strong reference, so the instance is still found
    // through its weak entry.
    assertEquals(OK, dart.send("JavaObjectHostApi.dispose", 1));
    assertFalse(plugin.host.strongInstances.containsKey(1L));
    assertSame(instance, plugin.host.getInstance(1));
    assertError("NullPointerException", dart.send("JavaObjectHostApi.dispose", (Object) null));

    assertEquals(OK, dart.send("InstanceManagerHostApi.clear"));
    // Clear is expected to empty all four maps of the instance manager.
    assertTrue(plugin.host.identifiers.isEmpty() && plugin.host.weakInstances.isEmpty()
        && plugin.host.strongInstances.isEmpty() && plugin.host.references.isEmpty());

    plugin.onDetachedFromEngine(null);
    // Detaching from the engine is expected to remove the dispose channel's handler.
    assertFalse(dart.messenger.hasHandler("dev.flutter.pigeon.JavaObjectHostApi.dispose"));
  }
}
