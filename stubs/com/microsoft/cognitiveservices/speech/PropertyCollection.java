// Stand-in for the Speech SDK's com.microsoft.cognitiveservices.speech.PropertyCollection: the
// properties behind a native handle.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.util.IntRef;

public class PropertyCollection {
    private final IntRef handle;

    public PropertyCollection(IntRef handle) {
        this.handle = handle;
    }
}
