/*
 * Decodes a metering point from a two-element list: index 0 is a required id and index 1 an
 * optional metering mode, both widened to Long.
 */
package camera.bridge;

import java.util.ArrayList;

public final class MeteringPointMessage {

  public static MeteringPointMessage fromList(ArrayList<Object> pigeonVar_list) {
    MeteringPointMessage pigeonResult = new MeteringPointMessage();
    Object meteringPointId = pigeonVar_list.get(0);
    Long meteringPointIdValue;
    if (meteringPointId == null) {
      meteringPointIdValue = null;
    } else {
      // Accepts Integer or Long, so Integer 3 becomes 3L; any other type throws
      // ClassCastException.
      meteringPointIdValue = meteringPointId instanceof Integer
              ? (long) ((Integer) meteringPointId).intValue()
              : ((Long) meteringPointId).longValue();
    }
    if (meteringPointIdValue == null) {
      // A null id throws IllegalStateException, so fromList never returns an object without an id.
      throw new IllegalStateException("Nonnull field \"meteringPointId\" is null.");
    }
    pigeonResult.meteringPointId = meteringPointIdValue;
    Object meteringMode = pigeonVar_list.get(1);
    // meteringMode is optional: null stays null, unlike meteringPointId, which must be present.
    pigeonResult.meteringMode = meteringMode == null ? null
            : Long.valueOf(meteringMode instanceof Integer ? ((Integer) meteringMode).intValue()
                    : ((Long) meteringMode).longValue());
    return pigeonResult;
  }

  public Long meteringPointId;

  public Long meteringMode;
}
