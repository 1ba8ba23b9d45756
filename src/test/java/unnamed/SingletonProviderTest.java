/*
 * Checks what SingletonProvider hands out for each integer index: request codes, reflective
 * handles on framework classes and fields, a recorder that tracks window decor views, scheduled
 * executors and a codec scan. Each check builds a provider with one index, calls invoke, and then
 * checks the type and content of the result.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.View;

import imm.ServedViewFields;

import io.sentry.android.replay.t_2;

import java.lang.reflect.Field;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class SingletonProviderTest {
    private static Object value(int index) {
        return new SingletonProvider(index).invoke();
    }

    @Test
    public void requestCodes() {
        // Index 2 yields a request code of at least 65536, and index 6 yields exactly 33554432,
        // which is 1 shifted left by 25.
        assertTrue((Integer) value(2) >= 65536);
        assertEquals(33554432, (int) (Integer) value(6));
    }

    @Test
    public void reflectionLookups() throws Exception {
        ServedViewFields fields = (ServedViewFields) value(1);
        assertEquals("mServedView", fields.servedViewField.getName());
        assertEquals("android.view.WindowManagerGlobal", ((Class<?>) value(18)).getName());
        assertEquals("com.android.internal.policy.DecorView", ((Class<?>) value(21)).getName());
        assertEquals("mWindow", ((Field) value(22)).getName());
        // The activity is set up and made visible so that its decor view is attached, and idling
        // the looper lets the recorder from index 14 pick it up.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        t_2 recorder = (t_2) value(14);
        ShadowLooper.idleMainLooper();
        assertTrue(recorder.a.contains(activity.getWindow().getDecorView()));
    }

    @Test
    public void schedulersRunOnTheirOwnThreads() throws Exception {
        // Indexes 13, 20 and 23 each give a scheduler whose task runs off the test thread; each
        // scheduler is shut down so its thread does not outlive the test.
        for (int index : new int[] {13, 20, 23}) {
            ScheduledExecutorService scheduler = (ScheduledExecutorService) value(index);
            // The five-second bound keeps a stalled scheduler from hanging the test.
            Thread thread = scheduler.schedule(Thread::currentThread, 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS);
            assertNotSame(Thread.currentThread(), thread);
            scheduler.shutdown();
        }
    }

    private static void addCodec(String name) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[0]).build())
                .build());
    }

    @Test
    public void codecScanLooksForExynos() {
        addCodec("c2.android.aac.decoder");
        addCodec("OMX.exynos.aac.decoder");
        // With a c2 codec and an OMX codec registered, index 99 reports false; after the reset,
        // index 24 reports true for a c2 codec with the same vendor part in its name.
        assertFalse((Boolean) value(99));
        // Clears the registered codecs, so the next check sees only the codec added after it.
        ShadowMediaCodecList.reset();
        addCodec("c2.exynos.aac.decoder");
        assertTrue((Boolean) value(24));
    }
}
