/*
 * Robolectric tests that run c_2 with various operands and integer selectors from 12 to 23 and
 * check what each selector does to its operands. The cases cover emoji font loading, fragment
 * special effects and view bounds, player analytics events, and synthesized key releases. Each
 * test calls run() directly on the test thread and asserts on fields or on the shared seen list.
 */
package androidx.camera.core.processing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.SpecialEffectsInfo;
import androidx.fragment.app.p1_2;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Collects failure messages and callback arguments. JUnit builds a new test instance for each
     * test, so each test starts with an empty list and can assert on its whole contents.
     */
    final List<Object> seen = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs selector 12 with a one-thread executor. It reports whether c_2 had shut that executor
     * down before this method shuts it down itself, and any failure message lands in seen.
     */
    boolean loadEmoji() {
        var ex = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new c_2(new f7.g_2(app), new qd.b_2() {
            @Override
            public void n(Throwable t) {
                seen.add(t.getMessage());
            }
        }, ex, 12).run();
        boolean shutDown = ex.isShutdown();
        ex.shutdown();
        return shutDown;
    }

    @Test
    public void emojiLoadsThroughTheFontConfigOrReportsTheMissingProvider() {
        // With no font provider registered, the test expects the executor to be shut down and the
        // missing-provider message to be reported once.
        assertTrue(loadEmoji());
        assertEquals(List.of("EmojiCompat font provider not available on this device."), seen);
        var fonts = new ComponentName("com.fonts", "com.fonts.Provider");
        // Registering a provider with the load-emoji intent filter lets the second load find a
        // font config, so the executor is left running.
        shadowOf(app.getPackageManager()).addProviderIfNotPresent(fonts);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(fonts,
                new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        assertFalse(loadEmoji());
    }

    @Test
    public void fragmentEffectsCompleteAndCheckTheirOperands() {
        View view = new View(app);
        p1_2 op = new p1_2(new androidx.fragment.app.z_2());
        var effect = new androidx.fragment.app.f_2(new SpecialEffectsInfo(op));
        // The effect is registered on its operation so the test can see selector 13 remove it.
        op.effects.add(effect);
        new c_2(new FrameLayout(app), view, effect, 13).run();
        assertTrue(op.effects.isEmpty());
        var transition = new androidx.fragment.app.n_2();
        // Selector 14 on a transition with no shared elements is expected to fail with a
        // NullPointerException whose message names sharedElements.
        assertTrue(assertThrows(NullPointerException.class, () -> new c_2(op, op, transition, 14).run())
                .getMessage().contains("sharedElements"));
        // Laying the view out at 10 by 20 gives it known bounds, which selector 15 is expected to
        // copy into the rect.
        view.layout(0, 0, 10, 20);
        Rect rect = new Rect();
        new c_2(new androidx.fragment.app.h1_2(), view, rect, 15).run();
        assertEquals(List.of(10, 20), List.of(rect.width(), rect.height()));
    }

    @Test
    public void playerEventsReachTheAnalyticsWithTheirCodes() {
        var analytics = new l2.w_2();
        var player = new k2.g0_2();
        // The player and the analytics point at each other, so events raised through the period
        // queue reach the analytics record together with the player's timeline.
        player.q = analytics;
        player.timeline = "timeline";
        analytics.g = player;
        w2.h0_2 a = new w2.h0_2(), b = new w2.h0_2(), reading = new w2.h0_2();
        var queue = new z8.h0_2();
        queue.a.addAll(List.of(a, b));
        var periodQueue = new k2.v0_2(analytics);
        new c_2(periodQueue, queue, reading, 16).run();
        l2.v_2 t = analytics.d;
        // With queue [a, b] and reading as the third operand, the record is expected to hold the
        // list, a in two fields, reading, and the timeline.
        assertEquals(List.of(List.of(a, b), a, reading, a, "timeline"), List.of(t.b, t.e, t.f, t.d, t.c));
        new c_2(periodQueue, new z8.h0_2(), b, 16).run();
        // Passing b with an empty queue empties the list, while e and f are expected to keep a and
        // reading.
        assertEquals(List.of(List.of(), a, reading), List.of(t.b, t.e, t.f));

        var sources = new k2.f1_2();
        sources.h = analytics;
        Exception error = new Exception("drm");
        new c_2(new io.sentry.r3_2(sources), Pair.create(3, a), error, 17).run();
        // Selector 17 is expected to send the error under event code 1024.
        assertSame(error, analytics.sent.get(1024));
        var format = new d2.r_2();
        var reuse = new k2.h_2();
        new c_2(new io.sentry.r3_2(new k2.c0_2(player)), format, reuse, 18).run();
        new c_2(new io.sentry.r3_2(new k2.c0_2(player)), format, reuse, 22).run();
        l2.r_2 audio = (l2.r_2) analytics.sent.get(1009), video = (l2.r_2) analytics.sent.get(1017);
        // Selectors 18 and 22 send the audio and video records under codes 1009 and 1017. The
        // format, the reuse value and reading are expected in the fields listed.
        assertEquals(List.of(1, 0, format, reuse, reading), List.of(audio.d, video.d, video.b, audio.c, audio.a.a));

        new c_2(new p2.m_2(4, a), (p2.n_2) (i, id, e) -> seen.add(List.of(i, id, e)), error, 19).run();
        var data = new w2.d0_2();
        new c_2(new w2.l0_2(5, b), (w2.m0_2) (i, id, d) -> seen.add(List.of(i, id, d)), data, 20).run();
        assertEquals(List.of(List.of(4, a, error), List.of(5, b, data)), seen);
        var task = new c3.a0_2();
        // Selector 21 with null first and third operands is expected to run the task exactly once.
        new c_2(null, task, null, 21).run();
        assertEquals(1, task.runs);
    }

    @Test
    public void keyReleaseIsSynthesized() {
        var keys = new wa.y_2();
        new c_2(keys, new t1.y_2(0x70004L, 0x61L), new KeyEvent(5, 9, KeyEvent.ACTION_UP, 29, 0), 23).run();
        // The entry is expected to hold 0, the two key values in the reverse of their constructor
        // order, and 9, the KeyEvent's event time (its second argument).
        assertArrayEquals(new long[] {0, 0x61L, 0x70004L, 9}, keys.synthesized.get(0));
    }
}
