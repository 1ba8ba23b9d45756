package camera.bridge;

/** A target that IndexedTarget places at an index. */
public interface Target {
}
