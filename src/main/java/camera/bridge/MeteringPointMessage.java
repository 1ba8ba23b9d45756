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
      // Accepts Integer or Long and widens an Integer to long; any other type throws
      // ClassCastException.
      meteringPointIdValue = meteringPointId instanceof Integer
              ? (long) ((Integer) meteringPointId).intValue()
              : ((Long) meteringPointId).longValue();
    }
    if (meteringPointIdValue == null) {
      throw new IllegalStateException("Nonnull field \"meteringPointId\" is null.");
    }
    pigeonResult.meteringPointId = meteringPointIdValue;
    Object size = pigeonVar_list.get(1);
    // size is optional: null stays null, unlike meteringPointId, which must be present.
    pigeonResult.size = size == null ? null
            : Long.valueOf(size instanceof Integer ? ((Integer) size).intValue() : ((Long) size).longValue());
    return pigeonResult;
  }

  public Long meteringPointId;

  public Long size;
}
