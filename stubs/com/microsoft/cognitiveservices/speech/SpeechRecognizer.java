// Stand-in for the Azure Speech SDK's SpeechRecognizer together with the recognition service,
// which no machine here reaches: once started, a thread of its own pulls audio from the stream
// and reads the pulled bytes as UTF-8 text. A read that adds text raises recognizing with the
// phrase so far; a silent (all-zero) read after text raises recognized with the whole phrase; a
// negative count raises canceled with an error detail and ends recognition.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;
import com.microsoft.cognitiveservices.speech.util.EventHandlerImpl;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class SpeechRecognizer extends Recognizer {
    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognizing = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechRecognitionEventArgs> recognized = new EventHandlerImpl<>();
    public final EventHandlerImpl<SpeechRecognitionCanceledEventArgs> canceled = new EventHandlerImpl<>();
    private final PullAudioInputStreamCallback stream;
    private volatile boolean running;
    private Thread thread;

    public SpeechRecognizer(SpeechConfig speechConfig, AudioConfig audioConfig) {
        this.stream = audioConfig.stream;
    }

    public Future<Void> startContinuousRecognitionAsync() {
        running = true;
        thread = new Thread(this::pull, "SpeechRecognizer");
        thread.start();
        return CompletableFuture.completedFuture(null);
    }

    public Future<Void> stopContinuousRecognitionAsync() {
        close();
        return CompletableFuture.completedFuture(null);
    }

    private void pull() {
        byte[] buffer = new byte[3200];
        StringBuilder phrase = new StringBuilder();
        while (running) {
            int count = stream.read(buffer);
            if (count < 0) {
                running = false;
                canceled.fireEvent(this, new SpeechRecognitionCanceledEventArgs(
                        "Audio stream read failed with error " + count));
                return;
            }
            String text = new String(buffer, 0, count, StandardCharsets.UTF_8).replace("\0", "");
            if (!text.isEmpty()) {
                phrase.append(text);
                recognizing.fireEvent(this, new SpeechRecognitionEventArgs(phrase.toString()));
            } else if (phrase.length() > 0) {
                recognized.fireEvent(this, new SpeechRecognitionEventArgs(phrase.toString()));
                phrase.setLength(0);
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    @Override
    public void close() {
        running = false;
        Thread current = thread;
        if (current != null && current != Thread.currentThread()) {
            try {
                current.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
