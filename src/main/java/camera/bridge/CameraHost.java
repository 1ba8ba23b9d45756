package camera.bridge;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * The camera plugin's instance manager: the objects Dart refers to, each under its identifier.
 * An instance is held strongly until Dart disposes of it, then weakly until it is collected;
 * releaseFinalized drops the collected ones and runs again every cleanupInterval milliseconds.
 */
public final class CameraHost {

  public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
  public final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
  public final HashMap<Long, Object> strongInstances = new HashMap<>();
  public final HashMap<WeakReference<Object>, Long> references = new HashMap<>();
  public long cleanupInterval = 30000L;
  public long nextIdentifier = 65536;
  public boolean closed;
  private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable release = this::releaseFinalized;

  public CameraHost() {
    handler.postDelayed(release, cleanupInterval);
  }

  public void addInstance(long identifier, Object instance) {
    WeakReference<Object> reference = new WeakReference<>(instance, queue);
    identifiers.put(instance, identifier);
    weakInstances.put(identifier, reference);
    references.put(reference, identifier);
    strongInstances.put(identifier, instance);
  }

  /** Whether the instance is held under an identifier. */
  public boolean containsInstance(Object instance) {
    return identifiers.containsKey(instance);
  }

  /** Adds an instance the host made, under the next identifier of the host's range. */
  public long addHostCreatedInstance(Object instance) {
    long identifier = nextIdentifier++;
    addInstance(identifier, instance);
    return identifier;
  }

  /** The instance's identifier; the instance is held strongly again. */
  public Long getIdentifierForStrongReference(Object instance) {
    Long identifier = identifiers.get(instance);
    if (identifier != null) {
      strongInstances.put(identifier, instance);
    }
    return identifier;
  }

  public Object getInstance(long identifier) {
    WeakReference<Object> reference = weakInstances.get(identifier);
    return reference == null ? null : reference.get();
  }

  public void checkState() {
    if (closed) {
      throw new IllegalStateException("The instance manager is closed.");
    }
  }

  public void releaseFinalized() {
    handler.removeCallbacks(release);
    if (closed) {
      return;
    }
    Object reference;
    while ((reference = queue.poll()) != null) {
      Long identifier = references.remove(reference);
      if (identifier != null) {
        weakInstances.remove(identifier);
        strongInstances.remove(identifier);
      }
    }
    handler.postDelayed(release, cleanupInterval);
  }
}
