package camera.bridge;

/** A host API's reference to the camera plugin's instance manager. */
public final class HostRef {

  public final Object host;

  public HostRef(Object host) {
    this.host = host;
  }
}
