/*
 * Pins the edge behaviour of a set of static helpers: name lookups for integer codes, view
 * visibility changes, string and log builders, a clipboard format lookup, surface combination
 * builders and a property collection factory. Most assertions target the ends of each helper's
 * range, where an unknown code gives either the text null or a NullPointerException, depending on
 * the helper.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

import com.microsoft.cognitiveservices.speech.util.IntRef;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void nameMappingsAndTheirEnds() {
        assertEquals("LANDSCAPE_RIGHT", CommonUtils.orientationName(4));
        // Code 4 has a name, while 5 throws instead of giving a default.
        assertThrows(NullPointerException.class, () -> CommonUtils.orientationName(5));
        // These lookups turn a missing entry into the text null rather than throwing.
        assertEquals("null", CommonUtils.transitionStateName(4));
        assertEquals("INVISIBLE", CommonUtils.visibilityName(4));
        assertEquals("null", CommonUtils.fragmentStateName(10));
        // Code 5 counts as landscape even though orientationName has no name for it; 6 throws.
        assertTrue(CommonUtils.isLandscapeOrientation(5));
        assertThrows(NullPointerException.class, () -> CommonUtils.isLandscapeOrientation(6));
    }

    @Test
    public void visibilityChangesOnARealViewAndContainer() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        view.setVisibility(View.GONE);
        // Code 2 puts the view in the container and makes it visible, 4 makes it invisible, and 1
        // removes it from its parent. Code 0 and a null container both end in a
        // NullPointerException.
        CommonUtils.applyVisibilityChange(2, view, container);
        assertSame(container, view.getParent());
        assertEquals(View.VISIBLE, view.getVisibility());
        CommonUtils.applyVisibilityChange(4, view, container);
        assertEquals(View.INVISIBLE, view.getVisibility());
        CommonUtils.applyVisibilityChange(1, view, container);
        assertNull(view.getParent());
        assertThrows(NullPointerException.class, () -> CommonUtils.applyVisibilityChange(0, view, container));
        assertThrows(NullPointerException.class, () -> CommonUtils.applyVisibilityChange(2, view, null));
    }

    @Test
    public void stringAndLogHelpers() {
        // Null arguments become the text null, as in ordinary Java string concatenation.
        assertEquals("anullb", CommonUtils.concatStringFragmentString("a", null, "b"));
        assertEquals("nullbc", CommonUtils.concatThreeStrings(null, "b", "c"));
        StringBuilder sb = new StringBuilder("x");
        assertEquals("x1y", CommonUtils.appendIntString(sb, 1, "y"));
        // The builder already holds x1y from the previous call, and appendUrl adds a fixed base
        // address and the given code to it.
        assertEquals("x1yhttps://developer.umeng.com/docs/c1", CommonUtils.appendUrl("c1", sb));
        // 3100 equals (97 + 3) × 31, where 97 is the hash of the string a.
        assertEquals(3100, CommonUtils.hashCombine("a", 3, 31));
        CommonUtils.logErrorWithThrowable("failed: ", new IllegalStateException("x"), "TagE");
        // The throwable appears through its toString, so the class name and message follow the
        // prefix.
        assertEquals("failed: java.lang.IllegalStateException: x", ShadowLog.getLogsForTag("TagE").get(0).msg);
    }

    @Test
    public void clipboardFormatAndClassCastChecks() {
        // text/plain gives 1, and an unknown type surfaces NoSuchFieldException rather than a
        // default.
        assertEquals(1, CommonUtils.findClipboardFormat("text/plain"));
        assertThrows(NoSuchFieldException.class, () -> CommonUtils.findClipboardFormat("text/html"));
        // A non-null String argument is rejected with a class cast error.
        assertThrows(ClassCastException.class, () -> CommonUtils.requireNullObject("x"));
    }

    @Test
    public void surfaceCombinationsHoldWhatIsAdded() {
        SurfaceCombination first = new SurfaceCombination(), listed = new SurfaceCombination();
        ArrayList<SurfaceCombination> list = new ArrayList<>();
        // After both calls, first's second config is JPEG, the returned combination starts with
        // YUV, and the list holds listed and then first, in that order.
        SurfaceCombination next = CommonUtils.addTwoSurfaceConfigs(ConfigType.PRIV, ConfigSize.PREVIEW,
                first, ConfigType.JPEG, ConfigSize.MAXIMUM, list, listed);
        assertEquals(ConfigType.JPEG, first.getSurfaceConfigList().get(1).getConfigType());
        CommonUtils.addSurfaceConfig(ConfigType.YUV, ConfigSize.RECORD, next, list, first);
        assertEquals(ConfigType.YUV, next.getSurfaceConfigList().get(0).getConfigType());
        assertEquals(List.of(listed, first), list);
    }

    @Test
    public void propertyCollectionOnlyForASucceededStatus() {
        // Status 5 in the IntRef is not treated as success, and the factory raises a
        // RuntimeException instead of returning a collection.
        assertThrows(RuntimeException.class, () -> CommonUtils.createPropertyCollection(0x15, new IntRef(5)));
    }
}
