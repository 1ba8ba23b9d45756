package targets;

/** A target that IndexedTarget places at an index. */
public interface Target {
}
