/*
 * Records 16 kHz mono 16-bit PCM from the voice-recognition microphone source and hands it to the
 * Azure speech SDK as a pull input stream. It also passes a copy of every non-empty read to an
 * AudioDataListener. Building an instance requests transient audio focus and starts recording at
 * once, so reads can follow straight away. close gives the focus back and stops and releases the
 * AudioRecord, after which the recorder cannot be used again.
 */
package cydatia

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback

class MicrophoneStream(
    context: Context,
    private val callback: AudioDataListener,
): PullAudioInputStreamCallback() {

    companion object {
        const val DEFAULT_FLAGS = 0
        private const val TAG = "MicrophoneStream"
    }

    // Made on first use, which only API 26 and above reach; older releases take the legacy
    // requestAudioFocus path with focusListener.
    private val focusRequest: AudioFocusRequest by lazy {
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()
    }
    /**
     * Used only on releases below API 26. The same instance must go to abandonAudioFocus in close,
     * since the legacy API matches a focus request by its listener.
     */
    private val focusListener = AudioFocusListener(AudioManager.AUDIOFOCUS_GAIN)
    private val audioManager: AudioManager
    private val recorder: AudioRecord

    init {

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val builder = AudioFormat.Builder()
        // At 16,000 samples per second, 2 bytes per sample and one channel, the stream carries
        // 32,000 bytes a second, so a 3,200-byte buffer holds 100 ms.
        builder.setSampleRate(16_000)
        builder.setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        builder.setChannelMask(AudioFormat.CHANNEL_IN_MONO)
        val format = builder.build()

        recorder = AudioRecord.Builder()
            .setAudioSource((MediaRecorder.AudioSource.VOICE_RECOGNITION))
            .setAudioFormat(format)
            .build()

        when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O -> audioManager.requestAudioFocus(focusRequest)
            else -> {
                audioManager.requestAudioFocus(focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
        }

        Log.d(TAG, "stream open")
        recorder.startRecording()
    }

    override fun close() {
        Log.d(TAG, "close")
        try {
            when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O -> audioManager.abandonAudioFocusRequest(focusRequest)
                else -> {
                    audioManager.abandonAudioFocus(focusListener)
                }
            }
            recorder.stop()
            recorder.release()
        } catch (e: Exception) {
            Log.e(TAG, "close error", e)
        }
    }

    override fun read(dataBuffer: ByteArray): Int {
        // Returns the byte count, or a negative error code that goes to the SDK unchanged; a full
        // read into a 3,200-byte buffer returns 3,200.
        val bytesRead = recorder.read(dataBuffer, 0, dataBuffer.size)
        // The listener gets a copy of the bytes read, and nothing when the read failed.
        if (bytesRead > 0) callback.invoke(dataBuffer.copyOf(bytesRead))
        return bytesRead
    }
}
