/*
 * Extends the standard message codec so that a codec built with index 0 also carries two custom
 * values. Each is written as its type byte followed by the list holding its one Boolean field.
 * Reading decodes that list and wraps its first element in the matching class. Any other index,
 * type byte or value falls through to the standard encoding.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * The standard codec; at index 0 (the wakelock codec) it also carries ToggleMessage (type 129)
 * and IsEnabledMessage (type 130), each as the list of its one field.
 */
public final class PigeonCodec extends StandardMessageCodec {
    public final int index;

    public PigeonCodec(int index) {
        this.index = index;
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // The bytes are compared after a cast to byte, since 129 and 130 do not fit a signed byte.
        // Writing 129 puts 0x81 on the stream, which reads back as (byte) 129, so the write and
        // read sides agree.
        if (index == 0 && (type == (byte) 129 || type == (byte) 130)) {
            Boolean enabled = (Boolean) ((List<?>) readValue(buffer)).get(0);
            return type == (byte) 129 ? new ToggleMessage(enabled) : new IsEnabledMessage(enabled);
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (index == 0 && value instanceof ToggleMessage) {
            stream.write(129);
            writeValue(stream, Collections.singletonList(((ToggleMessage) value).enabled));
        } else if (index == 0 && value instanceof IsEnabledMessage) {
            stream.write(130);
            writeValue(stream, Collections.singletonList(((IsEnabledMessage) value).enabled));
        } else {
            super.writeValue(stream, value);
        }
    }
}
