/*
 * Immutable value sent to Flutter for each recognition update: recognized text, an optional error
 * message, and whether the text is final. The recognizing and recognized coroutine bodies leave
 * error null and use isFinal to tell interim text from final text.
 */
package cydatia;

public final class SpeechEvent {
    public final String text;
    public final String error;
    public final boolean isFinal;

    public SpeechEvent(String text, String error, boolean isFinal) {
        this.text = text;
        this.error = error;
        this.isFinal = isFinal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpeechEvent)) return false;
        SpeechEvent that = (SpeechEvent) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) return false;
        return this.isFinal == that.isFinal;
    }

    @Override
    public final int hashCode() {
        // Null text or error counts as 0, matching the null-tolerant equals; for example (null,
        // null, true) gives 0, then 0, then 1.
        int result = 0;
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        result = result * 31 + (this.isFinal ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SpeechEvent(text=").append(this.text);
        sb.append(", error=").append(this.error);
        sb.append(", isFinal=").append(this.isFinal).append(")");
        return sb.toString();
    }
}
