/*
 * Robolectric tests of the recorder paths reached through c_2 selectors 4 to 11 and through the
 * three-argument c_2 constructor. They cover replacing and servicing surface requests, building a
 * session through the encoder factory, and cancelling surface updates. They also cover handing on
 * audio callbacks, moving encoder state when the codec stops, and posting observers and input
 * listeners. An executor that runs tasks on the calling thread keeps every callback synchronous,
 * so each assertion can follow its run() call directly.
 */
package androidx.camera.core.processing;

import static org.junit.Assert.*;

import android.media.MediaCodec;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.*;
import androidx.camera.core.impl.Observable;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    final List<Object> seen = new ArrayList<>();
    /**
     * Runs each task on the calling thread, so posted work is finished before run() returns.
     */
    final Executor direct = Runnable::run;

    @Test
    public void newRequestDeclinesAnUnservicedOldOne() {
        var rec = new w.p0_2();
        SurfaceRequest old = new SurfaceRequest(), next = new SurfaceRequest();
        rec.x = old;
        // The old request was never serviced, so selector 4 is expected to decline it, store next
        // and the timebase, and configure with next.
        new c_2(rec, next, Timebase.UPTIME, 4).run();
        assertEquals(List.of(true, next, Timebase.UPTIME, next), List.of(old.declined, rec.x, rec.y, rec.configured));
        // Once the current request is serviced, replacing it must not decline it.
        next.serviced = true;
        new c_2(rec, old, Timebase.REALTIME, 4).run();
        assertEquals(List.of(false, old), List.of(next.declined, rec.configured));
    }

    /**
     * Sends a request through selector 5 and returns the session the recorder holds afterward,
     * which may be the one it held before.
     */
    w.h1_2 request(w.p0_2 rec, SurfaceRequest req) {
        new c_2(new w.n0_2(rec), req, Timebase.REALTIME, 5).run();
        return rec.a0;
    }

    @Test
    public void surfaceRequestBuildsAConfiguredSessionOrIsOnlyLogged() {
        var rec = new w.p0_2();
        rec.c = rec.d = direct;
        // The factory stub returns its first two arguments, so rec.encoder can be checked against
        // the request and timebase it was given.
        rec.e = (r, t, profiles, spec) -> List.of(r, t);
        w.h1_2 first = rec.a0 = new w.h1_2(rec.e, rec.d, rec.c);
        SurfaceRequest req = new SurfaceRequest();
        w.h1_2 s = request(rec, req);
        assertNotSame(first, s);
        // The new session is expected to be in state 2 and to hold the request.
        assertEquals(List.of(2, req), List.of(s.i, s.f));
        assertEquals(List.of(req, Timebase.REALTIME), rec.encoder);
        // ordinals 1 and 3 with this request: logged only
        assertSame(s, request(rec, req));
        // State 4 is also expected to leave the session in place.
        s.i = 4;
        assertSame(s, request(rec, req));
        // Setting persistentRecording is expected to make the same request build a new session.
        rec.persistentRecording = true;
        w.h1_2 s2 = request(rec, req);
        assertNotSame(s, s2);
        // A serviced request is ignored, and only the Recorder log shows that it arrived.
        req.serviced = true;
        assertSame(s2, request(rec, req));
        assertTrue(ShadowLog.getLogsForTag("Recorder").get(0).msg.startsWith("Ignore the SurfaceRequest"));
    }

    @Test
    public void encoderFactoryFailureFailsTheNewSession() {
        var rec = new w.p0_2();
        rec.c = rec.d = direct;
        // A factory that throws makes building the session fail.
        rec.e = (r, t, profiles, spec) -> { throw new IllegalStateException("no codec"); };
        rec.a0 = new w.h1_2(rec.e, rec.d, rec.c);
        // The test expects the new session to be in state 5 and the log line to end with the
        // factory's message.
        assertEquals(5, request(rec, new SurfaceRequest()).i);
        assertTrue(ShadowLog.getLogsForTag("Recorder").get(0).msg.endsWith("no codec"));
    }

    @Test
    public void surfaceUpdateCancelsOnlyOnTheMainThread() throws Exception {
        var cancelled = new AtomicBoolean();
        var builder = new SessionConfig.Builder();
        CameraCaptureCallback cb = new CameraCaptureCallback() {};
        builder.callbacks.add(cb);
        // On a second thread, selector 6 must throw IllegalStateException and leave the flag
        // unset. On the test thread, which Robolectric treats as the main thread, it cancels and
        // removes the callback.
        Thread other = new Thread(() -> assertThrows(IllegalStateException.class, new c_2(cancelled, builder, cb, 6)::run));
        other.start();
        other.join();
        assertFalse(cancelled.get());
        new c_2(cancelled, builder, cb, 6).run();
        assertEquals(List.of(true, true), List.of(cancelled.get(), builder.callbacks.isEmpty()));
    }

    @Test
    public void audioCallbacksAndListenersAreHandedOn() {
        var source = new z.d_2();
        var cb = new io.sentry.r3_2(null);
        new c_2(source, direct, cb, 7).run();
        assertSame(cb, source.k);
        source.g = 2;
        // With g set to 2, selector 7 is expected to fail an assertion and keep the earlier
        // callback.
        assertThrows(AssertionError.class, () -> new c_2(source, null, null, 7).run());
        assertSame(cb, source.k);
        var stream = new z.o_2();
        stream.g = new z.o_2();
        h.a_2 listener = new h.a_2() {};
        new c_2(stream, listener, direct, 8).run();
        // Selector 8 is expected to hand the listener and the executor to the inner stream.
        assertEquals(List.of(listener, direct), List.of(stream.g.callback, stream.g.executor));
    }

    /**
     * Builds an encoder in the given state with a helper object and a codec created by name.
     */
    d0.d0_2 encoder(int state) throws Exception {
        var enc = new d0.d0_2();
        enc.D = state;
        enc.f = new d0.c0_2();
        enc.e = MediaCodec.createByCodecName("video");
        return enc;
    }

    @Test
    public void stoppingTheCodecMovesTheEncoderState() throws Exception {
        d0.d0_2 enc = encoder(7);
        // From state 7, the stop is expected to set z, move to state 9 without a reset, and call
        // the stop callback.
        new c_2(enc, new ArrayList<>(List.of("buffer")), () -> seen.add("stopped")).run();
        assertEquals(List.of(true, 9, 0, List.of("stopped")), List.of(enc.z, enc.D, enc.resets, seen));
        enc = encoder(6);
        // From state 6 with A set, the encoder is expected to move to state 3 and reset once.
        enc.A = true;
        new c_2(enc, new ArrayList<>(), null).run();
        assertEquals(List.of(false, 3, 1), List.of(enc.z, enc.D, enc.resets));
        // The quirk is added to a static list and cleared before the assertion, so later tests do
        // not see it. With the quirk present, state 5 is expected to move to 2.
        b0.a_2.quirks.add(new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk());
        enc = encoder(5);
        new c_2(enc, new ArrayList<>(), null).run();
        b0.a_2.quirks.clear();
        assertEquals(List.of(false, 2), List.of(enc.z, enc.D));
        var failed = new d0.d0_2(); // no codec: the error state does not touch it
        failed.D = 8;
        // The expected end state is 9 with no reset, whatever the callback sets.
        new c_2(failed, new ArrayList<>(), () -> failed.D = 7).run();
        assertEquals(List.of(9, 0), List.of(failed.D, failed.resets));
    }

    @Test
    public void observersAndInputListenersArePosted() {
        var observable = new d0.z_2();
        observable.b = new y.c_2();
        Observable.Observer observer = seen::add;
        // Selector 10 is expected to register the observer and post the current value b to it
        // straight away.
        new c_2(observable, observer, direct, 10).run();
        assertEquals(List.of(observable.b), seen);
        assertTrue(observable.a.containsKey(observer));

        var input = new d0.b0_2();
        input.k = new d0.d0_2();
        d0.p_2 listener = () -> seen.add("input");
        new c_2(input, direct, listener, 11).run();
        // An executor that rejects every task makes the post fail. The test expects a log line
        // under Encoder and no exception from run().
        new c_2(input, (Executor) r -> {
            throw new RejectedExecutionException();
        }, listener, 11).run();
        assertEquals("Unable to post to the supplied executor.", ShadowLog.getLogsForTag("Encoder").get(0).msg);
        input.k.D = 8;
        new c_2(input, direct, listener, 11).run();
        assertEquals(List.of(observable.b, "input"), seen);
    }
}
