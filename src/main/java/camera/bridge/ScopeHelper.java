package camera.bridge;

/** Held by ImageAnalysisApi; it carries no state of its own. */
public final class ScopeHelper {
}
