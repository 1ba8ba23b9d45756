package camera.bridge;

import androidx.camera.core.FocusMeteringAction;

/** Reads whether the focus and metering action under an identifier cancels itself. */
public final class LookupApiImpl implements LookupApi {

  public final CameraHost host;

  public LookupApiImpl(CameraHost host) {
    this.host = host;
  }

  public Object lookup(Long identifier) {
    return ((FocusMeteringAction) host.getInstance(identifier)).isAutoCancelEnabled();
  }
}
