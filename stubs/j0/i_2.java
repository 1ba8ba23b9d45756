// Stand-in for AndroidX's CallbackToFutureAdapter.Completer: completes its future.
package j0;

/**
 * Unlike AndroidX's Completer, no finalizer fails the future when this completer is dropped unset.
 */
public final class i_2 {
    public final l_2 future;

    public i_2(l_2 future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable t) {
        return future.completeExceptionally(t);
    }
}
