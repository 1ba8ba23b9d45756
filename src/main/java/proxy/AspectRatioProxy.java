package proxy;

/** The aspect ratio strategy host API's proxy. */
public final class AspectRatioProxy {
}
