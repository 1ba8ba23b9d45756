package camera.bridge;

/** The owner of the instance manager, for clearing it. */
public final class HostOwner {

  public final CameraHost host;

  public HostOwner(CameraHost host) {
    this.host = host;
  }
}
