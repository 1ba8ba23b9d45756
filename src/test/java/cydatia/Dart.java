package cydatia;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Plays Dart's side of the speech plugin's channels over the in-process messenger. */
public final class Dart extends StandardMessageCodec {
    public static final String HOST = "dev.flutter.pigeon.speech_cognitive.SpeechCognitiveHostApi.";
    public static final String UPDATER = "dev.flutter.pigeon.speech_cognitive.SpeechCognitiveUpdater.";
    public final DartMessenger messenger = new DartMessenger();

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (!(value instanceof AzureApiToken)) {
            super.writeValue(stream, value);
            return;
        }
        AzureApiToken token = (AzureApiToken) value;
        stream.write(129);
        writeValue(stream, Arrays.asList(token.token, token.region, token.expireTime));
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type != (byte) 130) return super.readValueOfType(type, buffer);
        List<?> fields = (List<?>) readValue(buffer);
        return new SpeechEvent((String) fields.get(0), (String) fields.get(1), (Boolean) fields.get(2));
    }

    /** Calls a host method with one argument and gives the decoded reply. */
    public Object call(String method, Object arg) {
        Object[] reply = new Object[1];
        messenger.send(HOST + method, encodeMessage(Arrays.asList(arg)), r -> reply[0] = decodeMessage(r));
        return reply[0];
    }

    /** The single arguments of what the plugin has sent to Dart on an updater channel. */
    public List<Object> received(String update) {
        List<Object> values = new ArrayList<>();
        for (DartMessenger.Message m : messenger.toDart) {
            if (m.channel.equals(UPDATER + update)) values.add(((List<?>) decodeMessage(m.message.duplicate())).get(0));
        }
        return values;
    }
}
