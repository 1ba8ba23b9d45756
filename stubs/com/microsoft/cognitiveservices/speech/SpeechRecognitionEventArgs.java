// Stand-in for the Azure Speech SDK's SpeechRecognitionEventArgs.
package com.microsoft.cognitiveservices.speech;

public class SpeechRecognitionEventArgs {
    private final SpeechRecognitionResult result;

    public SpeechRecognitionEventArgs(String text) {
        this.result = new SpeechRecognitionResult(text);
    }

    public final SpeechRecognitionResult getResult() {
        return result;
    }
}
