package camera.bridge;

/** The value kinds that EnumHolder carries, by ordinal. */
public enum OptionEnum {
  CAMERA_STATE,
  ZOOM_STATE
}
