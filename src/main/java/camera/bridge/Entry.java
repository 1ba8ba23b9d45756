package camera.bridge;

/** An entry of a target list. */
public interface Entry {
}
