package camera.bridge;

import io.flutter.plugin.common.StandardMessageCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The camera plugin's codec: the standard codec, with EnumHolder (type 129) and
 * MeteringPointMessage (type 130) read from lists of their fields.
 */
public final class CameraPigeonCodec extends StandardMessageCodec {
  public static final CameraPigeonCodec INSTANCE = new CameraPigeonCodec();

  @Override
  protected Object readValueOfType(byte type, ByteBuffer buffer) {
    switch (type) {
      case (byte) 129:
        return EnumHolder.fromList((ArrayList<Object>) readValue(buffer));
      case (byte) 130:
        return MeteringPointMessage.fromList((ArrayList<Object>) readValue(buffer));
      default:
        return super.readValueOfType(type, buffer);
    }
  }
}
