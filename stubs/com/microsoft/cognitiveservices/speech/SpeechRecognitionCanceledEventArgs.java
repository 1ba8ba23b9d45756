// Stand-in for the Azure Speech SDK's SpeechRecognitionCanceledEventArgs.
package com.microsoft.cognitiveservices.speech;

public final class SpeechRecognitionCanceledEventArgs extends SpeechRecognitionEventArgs {
    private final String errorDetails;

    public SpeechRecognitionCanceledEventArgs(String errorDetails) {
        super("");
        this.errorDetails = errorDetails;
    }

    public String getErrorDetails() {
        return errorDetails;
    }
}
