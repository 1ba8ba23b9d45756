/*
 * Checks how generated message classes rebuild themselves from their list form: an enum holder
 * read back through the camera codec after encoding under tag 129, and a metering point with a
 * required id and an optional mode. Each malformed list is tied to the exact exception it raises.
 */
package camera.bridge;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MessagesTest {
  private static ArrayList<Object> list(Object... values) {
    return new ArrayList<>(Arrays.asList(values));
  }

  @Test
  public void enumHolderFromList() {
    CameraDart dart = new CameraDart();
    Object read = CameraPigeonCodec.INSTANCE.decodeMessage(dart.encodeMessage(new CameraDart.Tagged(129, list(1))));
    assertEquals(OptionEnum.ZOOM_STATE, ((EnumHolder) read).value);
    // The enum field accepts only an Integer, so a Long element fails with a class cast error.
    assertThrows(ClassCastException.class, () -> EnumHolder.fromList(list(1L)));
    assertThrows(IllegalStateException.class, () -> EnumHolder.fromList(list((Object) null)));
    // The value 2 has no matching constant, and it surfaces as an array bounds error, not as a
    // null or a default.
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> EnumHolder.fromList(list(2)));
  }

  @Test
  public void meteringPointMessageFromList() {
    // An Integer id and a Long mode both come out as Long, so the id is widened on the way in.
    MeteringPointMessage message = MeteringPointMessage.fromList(list(3, 4L));
    assertEquals(Long.valueOf(3), message.meteringPointId);
    assertEquals(Long.valueOf(4), message.meteringMode);
    // The mode may be null, while a null id is rejected with an IllegalStateException.
    assertNull(MeteringPointMessage.fromList(list(5L, null)).meteringMode);
    assertThrows(IllegalStateException.class, () -> MeteringPointMessage.fromList(list(null, 1)));
    assertThrows(ClassCastException.class, () -> MeteringPointMessage.fromList(list("3", null)));
  }
}
