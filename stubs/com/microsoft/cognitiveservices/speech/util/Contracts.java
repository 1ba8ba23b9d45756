// Stand-in for the Speech SDK's com.microsoft.cognitiveservices.speech.util.Contracts: a non-zero
// status from a native call throws.
package com.microsoft.cognitiveservices.speech.util;

public final class Contracts {
    public static void throwIfFail(long status) {
        if (status != 0) {
            throw new RuntimeException("Exception with error code: 0x" + Long.toHexString(status));
        }
    }
}
