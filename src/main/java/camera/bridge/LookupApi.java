package camera.bridge;

/** A host API that reads a value from the instance held under an identifier. */
public interface LookupApi {
}
