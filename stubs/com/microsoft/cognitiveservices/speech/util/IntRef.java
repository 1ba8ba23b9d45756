// Stand-in for the Speech SDK's com.microsoft.cognitiveservices.speech.util.IntRef: a native handle
// passed by reference.
package com.microsoft.cognitiveservices.speech.util;

public class IntRef {
    private long value;

    public IntRef(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
