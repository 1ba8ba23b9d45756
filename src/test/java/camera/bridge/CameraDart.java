package camera.bridge;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/** Plays Dart's side of the camera plugin's channels over the in-process messenger. */
public final class CameraDart extends StandardMessageCodec {
  public final DartMessenger messenger = new DartMessenger();

  /** A pigeon class as Dart writes it: its type byte, then the list of its fields. */
  public record Tagged(int type, List<?> fields) { }

  @Override
  protected void writeValue(ByteArrayOutputStream stream, Object value) {
    if (!(value instanceof Tagged)) {
      super.writeValue(stream, value);
      return;
    }
    stream.write(((Tagged) value).type());
    writeValue(stream, ((Tagged) value).fields());
  }

  /** Calls a host method, lets the main looper run, and gives the decoded reply. */
  public List<?> send(String method, Object... args) {
    Object[] reply = new Object[1];
    messenger.send("dev.flutter.pigeon." + method, encodeMessage(Arrays.asList(args)), r -> reply[0] = decodeMessage(r));
    ShadowLooper.idleMainLooper();
    return (List<?>) reply[0];
  }

  /** The decoded messages that the plugin has sent to Dart on a FlutterApi channel. */
  public List<List<?>> received(String method) {
    List<List<?>> values = new ArrayList<>();
    for (DartMessenger.Message m : messenger.toDart) {
      if (m.channel.equals("dev.flutter.pigeon." + method)) values.add((List<?>) decodeMessage(m.message.duplicate()));
    }
    return values;
  }
}
