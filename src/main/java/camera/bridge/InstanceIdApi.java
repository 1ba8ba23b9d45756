package camera.bridge;

/** A host API call that acts on the instance held under an identifier. */
public interface InstanceIdApi {
  void process(Long identifier);
}
