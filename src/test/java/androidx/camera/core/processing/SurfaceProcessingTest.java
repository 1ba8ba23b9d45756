/*
 * Robolectric tests of the surface processing callbacks reached through c_2, e_2, d_2, f_2, i_2
 * and o_2. They cover tasks that stop running once their processor is released, static no-op and
 * close actions, and image processing futures. They also cover snapshots, transformation and
 * output updates, and surface and close futures. a0_2.Q yields a j0.l_2, whose get() the tests
 * read after setting the matching completer.
 */
package androidx.camera.core.processing;

import static org.junit.Assert.*;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import oc.a0_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurfaceProcessingTest {
    final DefaultSurfaceProcessor p = new DefaultSurfaceProcessor();
    final List<Object> ran = new ArrayList<>();

    Runnable add(String s) {
        return () -> ran.add(s);
    }

    @Test
    public void executeSafelyRunsTheTaskUntilReleasedAndE2RunsItsActions() {
        var dual = new DualSurfaceProcessor();
        for (int i = 0; i < 2; i++) {
            // On the first pass both processors run their task. After release, the second pass
            // runs only the error actions, so the expected order is task, dual, error, dual error.
            new c_2(p, add("task"), add("error"), 0).run();
            new c_2(dual, add("dual"), add("dual error"), 3).run();
            p.released = dual.released = true;
        }
        assertEquals(List.of("task", "dual", "error", "dual error"), ran);
        // The no-op counters are static and can carry counts from earlier tests, so the test
        // compares each counter with its value before the e_2 runs.
        int dsp = DefaultSurfaceProcessor.noOps, noOps = DualSurfaceProcessor.noOps;
        for (int kind = 0; kind < 3; kind++) new e_2(kind).run(); // e_2's static actions
        assertEquals(List.of(dsp + 1, noOps + 1, true),
                List.of(DefaultSurfaceProcessor.noOps, DualSurfaceProcessor.noOps, io.sentry.android.ndk.SentryNdk.closed));
    }

    @Test
    public void imageProcessingCompletesTheFuture() throws Exception {
        var request = new ImageProcessor.Request() {};
        // The executor runs inline and the processor returns the request in a list, so the future
        // completes with that list.
        var processor = new InternalImageProcessor(Runnable::run, r -> List.of(r));
        assertEquals(List.of(request), a0_2.Q(new f_2(processor, request)).get());
    }

    @Test
    public void callbacksReachTheirProcessorActionsWithTheirOperands() throws Exception {
        var node = new SurfaceProcessorNode();
        SurfaceEdge in = new SurfaceEdge(), out = new SurfaceEdge();
        new c_2(node, in, new AbstractMap.SimpleEntry<>("config", out), 2).run();
        assertSame(in, node.sent.get(out));

        // Quality 90 and rotation 180 are expected on the recorded snapshot, and the future
        // completes with the value set on its completer.
        j0.l_2 snapshot = a0_2.Q(new d_2(90, 180, p));
        var s = p.snapshots.get(0);
        s.completer.set("jpeg");
        assertEquals(List.of(90, 180, "jpeg"), List.of(s.quality, s.rotation, snapshot.get()));
        // Kind 0 is expected to record the same snapshot a second time.
        new i_2(p, 0, s).run();
        assertEquals(List.of(s, s), p.snapshots);

        SurfaceRequest request = new SurfaceRequest();
        var info = new SurfaceRequest.TransformationInfo();
        SurfaceOutput output = new SurfaceOutput() {};
        new f_2(p, request).onTransformationInfoUpdate(info);
        new i_2(p, 2, output).run();
        new i_2(p, 3, request).run();
        var wrapped = new DefaultSurfaceProcessor();
        var spwe = new SurfaceProcessorWithExecutor(wrapped);
        // The wrapper is expected to pass the input and outputs through to the wrapped processor.
        new i_2(spwe, 4, request).run();
        new i_2(spwe, 5, output).run();
        assertEquals(List.of(info, List.of(output), request, request, List.of(output)),
                List.of(p.info, p.outputs, p.input, wrapped.input, wrapped.outputs));

        var impl = new SurfaceOutputImpl();
        impl.listener = ran::add;
        // Kind 1 hands the output held in the reference to the listener, which adds it to ran.
        new i_2(impl, 1, new AtomicReference<>(output)).run();
        // The close future is expected to complete only once closeCompleter is set.
        j0.l_2 closed = a0_2.Q(new o_2(1, impl));
        impl.closeCompleter.set("closed");
        var settable = new SurfaceEdge.SettableSurface();
        j0.l_2 surface = a0_2.Q(new o_2(0, settable));
        settable.completer.set("surface");
        assertEquals(List.of(List.of(output), "closed", "surface"), List.of(ran, closed.get(), surface.get()));
    }
}
