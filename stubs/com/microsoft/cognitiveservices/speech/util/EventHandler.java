// Stand-in for the Azure Speech SDK's EventHandler.
package com.microsoft.cognitiveservices.speech.util;

public interface EventHandler<T> {
    void onEvent(Object sender, T e);
}
