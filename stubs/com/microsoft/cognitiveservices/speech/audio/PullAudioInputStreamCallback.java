// Stand-in for the Azure Speech SDK's PullAudioInputStreamCallback: the app's audio source.
package com.microsoft.cognitiveservices.speech.audio;

public abstract class PullAudioInputStreamCallback {
    public abstract int read(byte[] dataBuffer);

    public abstract void close();
}
