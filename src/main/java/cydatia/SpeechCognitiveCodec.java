/*
 * Extends the standard codec for the speech channels. Type 129 is read as an AzureApiToken from a
 * three-field list. A SpeechEvent is written as byte 130 followed by a list of its text, error and
 * final flag. Every other value goes to the standard codec.
 */
package cydatia;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The speech plugin's codec: the standard codec, with AzureApiToken read (type 129) and
 * SpeechEvent written (type 130) as lists of their fields.
 */
public final class SpeechCognitiveCodec extends StandardMessageCodec {
    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type != (byte) 129) return super.readValueOfType(type, buffer);
        List<?> fields = (List<?>) readValue(buffer);
        // The third field is read through Number because the codec may deliver it as an Integer or
        // a Long.
        return new AzureApiToken((String) fields.get(0), (String) fields.get(1),
                ((Number) fields.get(2)).longValue());
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (!(value instanceof SpeechEvent)) {
            super.writeValue(stream, value);
            return;
        }
        SpeechEvent event = (SpeechEvent) value;
        stream.write(130);
        // The field list goes back through this method, so its null, String and Boolean elements
        // take the standard encoding.
        writeValue(stream, java.util.Arrays.asList(event.text, event.error, event.isFinal));
    }
}
