// Stand-in for the Azure Speech SDK's Recognizer, the base of SpeechRecognizer.
package com.microsoft.cognitiveservices.speech;

public abstract class Recognizer implements AutoCloseable {
    @Override
    public abstract void close();
}
