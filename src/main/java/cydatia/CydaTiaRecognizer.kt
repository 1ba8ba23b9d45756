/*
 * Runs one speech recognition session for a locale, holding the Azure SDK config, recognizer and
 * microphone stream objects that the start and stop jobs work on. start and stop each take the
 * mutex, move state with a compare-and-set (Idle to Starting, or Recording to Stopping), and then
 * run StartRecognitionJob or StopRecognitionJob to completion under NonCancellable. So a stop
 * always waits for any start still in progress.
 */
package cydatia

import android.content.Context
import android.util.Log
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

class CydaTiaRecognizer(
    @JvmField val context: Context,
    @JvmField val locale: String,
    @JvmField val updater: SpeechCognitiveUpdater,
    @JvmField val token: AzureApiToken,
) {
    companion object {
        private const val TAG = "CydaTiaRecognizer"

        /**
         * Maps a two-letter language code to one full locale; for example "en" gives "en-US" and
         * "zh" gives "zh-CN". toMap keeps one entry per key.
         */
        @JvmField val languageLocales = listOf(
            "ar" to "ar-SA",
            "cs" to "cs-CZ",
            "de" to "de-DE",
            "en" to "en-US",
            "es" to "es-ES",
            "fa" to "fa-IR",
            "fr" to "fr-FR",
            "hi" to "hi-IN",
            "id" to "id-ID",
            "it" to "it-IT",
            "ja" to "ja-JP",
            "ko" to "ko-KR",
            "nl" to "nl-NL",
            "pl" to "pl-PL",
            "ru" to "ru-RU",
            "th" to "th-TH",
            "tr" to "tr-TR",
            "uk" to "uk-UA",
            "vi" to "vi-VN",
            "zh" to "zh-CN",
        ).toMap()
    }

    @JvmField var speechConfig: SpeechConfig? = null
    @JvmField var audioConfig: AudioConfig? = null
    @JvmField var recognizer: SpeechRecognizer? = null
    @JvmField var microphoneStream: MicrophoneStream? = null
    /**
     * Held atomically so that the compare-and-set in start and stop reads and swaps one shared
     * value.
     */
    @JvmField val state: AtomicReference<RecognizerState> = AtomicReference(RecognizerState.Idle)
    /** Start and stop hold it, so they never run at the same time. */
    private val mutex = Mutex()

    suspend fun start(scope: CoroutineScope) {
        mutex.withLock {
            if (!state.compareAndSet(RecognizerState.Idle, RecognizerState.Starting)) {
                Log.d(TAG, "not idle")
            }
            // NonCancellable lets the job finish even if the caller's coroutine is cancelled
            // mid-start, so the mutex is released only after the job has fully run.
            withContext(NonCancellable, StartRecognitionJob(this@CydaTiaRecognizer, scope, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    suspend fun stop() {
        mutex.withLock {
            if (!state.compareAndSet(RecognizerState.Recording,
                    RecognizerState.Stopping)) {
                Log.d(TAG, "not recording")
            }
            Log.d(TAG, "closing")
            withContext(NonCancellable, StopRecognitionJob(this@CydaTiaRecognizer, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
