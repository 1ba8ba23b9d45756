/*
 * Holds one OptionEnum read from element 0 of a message list as its ordinal; setValue rejects
 * null, so a null element makes fromList throw.
 */
package camera.bridge;

import java.util.ArrayList;

public final class EnumHolder {

  public static EnumHolder fromList(ArrayList<Object> pigeonVar_list) {
    EnumHolder pigeonResult = new EnumHolder();
    Object value = pigeonVar_list.get(0);
    pigeonResult.setValue(value == null ? null : OptionEnum.values()[(int) value]);
    return pigeonResult;
  }

  public OptionEnum value;

  public final void setValue(OptionEnum setterArg) {
    if (setterArg == null) {
      throw new IllegalStateException("Nonnull field \"value\" is null.");
    }
    this.value = setterArg;
  }
}
