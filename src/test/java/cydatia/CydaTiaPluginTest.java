/*
 * Drives the speech plugin end to end from Dart's side. Each test attaches it to an in-process
 * messenger, feeds a simulated microphone, calls host methods and reads back what the plugin
 * posted on its updater channels. Calls go setToken, then startRecognition, with the main looper
 * idled so that queued work runs before the recognizer is inspected. Stopping after every test and
 * clearing the audio source keep one test's recording from reaching the next. Results arrive
 * asynchronously, so checks poll the received events rather than reading them once.
 */
package cydatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CydaTiaPluginTest {
    private static final AzureApiToken TOKEN = new AzureApiToken("t0k3n", "westeurope", 1_900_000_000L);
    private final Dart dart = new Dart();
    private final CydaTiaPlugin plugin = new CydaTiaPlugin();
    private FlutterPlugin.FlutterPluginBinding binding;

    @Before
    public void attach() {
        // A fresh binding for each test over the test's own messenger, so the handlers registered
        // on attach are reachable through dart.call.
        binding = new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), dart.messenger);
        plugin.onAttachedToEngine(binding);
    }

    @After
    public void stop() {
        // Runs even when a test has already stopped recognition; the second-stop check shows that
        // this is harmless.
        dart.call("stopRecognition", null);
        ShadowLooper.idleMainLooper();
        ShadowAudioRecord.clearSource();
    }

    /** Feeds the microphone: each read takes the next chunk (zeros once they run out), or fails. */
    private static void microphone(int failure, String... chunks) {
        // A one-element array lets the anonymous source advance the shared chunk index.
        int[] next = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // A negative failure code is returned for every read to simulate a device error;
                // zero means that reads succeed.
                if (failure < 0) return failure;
                // Each read reports the whole requested size: the buffer is zeroed first and the
                // next chunk, if any, is copied to its start, so a six-byte chunk in a 3200-byte
                // read leaves the rest zero.
                Arrays.fill(data, offset, offset + size, (byte) 0);
                if (next[0] < chunks.length) {
                    byte[] text = chunks[next[0]++].getBytes(StandardCharsets.UTF_8);
                    System.arraycopy(text, 0, data, offset, text.length);
                }
                return size;
            }
        });
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 500 rounds of 10 ms, about five seconds, idling the main looper each round
        // so posted callbacks run; the final assertion fails if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private CydaTiaRecognizer start(String locale) {
        // A successful void host call replies with a list holding a single null.
        assertEquals(Arrays.asList((Object) null), dart.call("startRecognition", locale));
        ShadowLooper.idleMainLooper();
        // Reads the recognizer held by the view model's service only after queued work has run.
        return plugin.getViewModel().getService().getRecognizer();
    }

    @Test
    public void setTokenThenStartRecordsWithTheTokenAndLocale() {
        microphone(0);
        assertEquals(Arrays.asList((Object) null), dart.call("setToken", TOKEN));
        CydaTiaRecognizer recognizer = start("fr");
        assertEquals(TOKEN, recognizer.token);
        // The short locale fr is expanded to the regional form fr-FR.
        assertEquals("fr-FR", recognizer.speechConfig.getSpeechRecognitionLanguage());
        assertEquals(RecognizerState.Recording, recognizer.state.get());
    }

    @Test
    public void localesMapToRegionsOrFallBackToEnglish() {
        dart.call("setToken", TOKEN);
        // es-419 maps to es-ES, a supported regional tag passes through unchanged, and an unknown
        // tag falls back to en-US.
        String[][] cases = {{"es-419", "es-ES"}, {"pt-BR", "pt-BR"}, {"xx", "en-US"}};
        for (String[] c : cases) {
            assertEquals(c[1], start(c[0]).speechConfig.getSpeechRecognitionLanguage());
        }
    }

    @Test
    public void emptyTokenEndsTheStartIdleAndLogged() {
        // An empty token makes the start throw an IllegalArgumentException, which is logged under
        // the recognizer's tag and not sent to Dart. The state stays Idle and no recognizer is
        // built.
        dart.call("setToken", new AzureApiToken("", "westeurope", 0));
        CydaTiaRecognizer recognizer = start("en");
        assertEquals(RecognizerState.Idle, recognizer.state.get());
        assertNull(recognizer.recognizer);
        assertTrue(ShadowLog.getLogsForTag("CydaTiaRecognizer").stream()
                .anyMatch(l -> l.msg.equals("start recognize") && l.throwable instanceof IllegalArgumentException));
        assertTrue(dart.messenger.toDart.isEmpty());
    }

    @Test
    public void partialAndFinalResultsAndAudioReachDart() throws InterruptedException {
        // The two chunks arrive as successive reads, so the partial events build up as hello and
        // then hello world before the final event carries the full text.
        microphone(0, "hello ", "world");
        dart.call("setToken", TOKEN);
        start("en");
        await(() -> dart.received("speechEventUpdate").contains(new SpeechEvent("hello world", null, true)));
        List<Object> events = dart.received("speechEventUpdate");
        assertEquals(new SpeechEvent("hello ", null, false), events.get(0));
        assertEquals(new SpeechEvent("hello world", null, false), events.get(1));
        // Each audio update carries one read's buffer, here 3200 bytes.
        assertEquals(3200, ((byte[]) dart.received("audioDataUpdate").get(0)).length);
    }

    @Test
    public void aFailedReadCancelsWithItsError() throws InterruptedException {
        // Every read returns -3, and the plugin ends with a final event whose error quotes that
        // code.
        microphone(-3);
        dart.call("setToken", TOKEN);
        start("en");
        await(() -> !dart.received("speechEventUpdate").isEmpty());
        assertEquals(new SpeechEvent(null, "Audio stream read failed with error -3", true),
                dart.received("speechEventUpdate").get(0));
    }

    @Test
    public void stopClosesAndClearsEverything() {
        microphone(0);
        dart.call("setToken", TOKEN);
        CydaTiaRecognizer recognizer = start("en");
        // Stop replies like any void call and, once the looper runs, has nulled the recognizer's
        // fields and the service's reference.
        assertEquals(Arrays.asList((Object) null), dart.call("stopRecognition", null));
        ShadowLooper.idleMainLooper();
        assertEquals(RecognizerState.Idle, recognizer.state.get());
        assertNull(recognizer.recognizer);
        assertNull(recognizer.microphoneStream);
        assertNull(recognizer.audioConfig);
        assertNull(recognizer.speechConfig);
        assertNull(plugin.getViewModel().getService().getRecognizer());
        // A second stop, with nothing running, is harmless.
        assertEquals(Arrays.asList((Object) null), dart.call("stopRecognition", null));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void detachStopsTheRecognizerAndCancelsTheScope() {
        microphone(0);
        dart.call("setToken", TOKEN);
        CydaTiaRecognizer recognizer = start("en");
        SpeechViewModel model = plugin.getViewModel();
        // Detaching must stop recording, cancel the view model's coroutine scope and unregister
        // the host handlers.
        plugin.onDetachedFromEngine(binding);
        ShadowLooper.idleMainLooper();
        assertEquals(RecognizerState.Idle, recognizer.state.get());
        assertFalse(kotlinx.coroutines.CoroutineScopeKt.isActive(model.getScope()));
        assertFalse(dart.messenger.hasHandler(Dart.HOST + "startRecognition"));
    }

    @Test
    public void failedRepliesFromDartAreLogged() {
        // Replies are delivered by hand: an error list is logged as its code and message, and a
        // null reply is logged as a channel error.
        SpeechCognitiveUpdater updater = new SpeechCognitiveUpdater(dart.messenger);
        updater.sendSpeechEvent(new SpeechEvent("a", null, true), ReplyActions.afterRecognized);
        dart.messenger.toDart.get(0).reply.reply(dart.encodeMessage(Arrays.asList("bad", "no listener", null)));
        dart.messenger.toDart.get(0).reply.reply(null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CydaTiaRecognizer");
        assertEquals("send recognized failed: bad, no listener", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("send recognized failed: channel-error"));
    }
}
