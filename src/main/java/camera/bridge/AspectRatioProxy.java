package camera.bridge;

/** The aspect ratio strategy host API's proxy. */
public final class AspectRatioProxy {
}
