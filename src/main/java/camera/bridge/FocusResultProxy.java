package camera.bridge;

/** The focus metering result host API's proxy. */
public final class FocusResultProxy {
}
