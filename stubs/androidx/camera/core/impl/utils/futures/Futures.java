// Stand-in for CameraX's Futures: failed futures, callbacks, and a copy whose cancel stays its own.
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Futures {
    public static d9.c_2 immediateFailedFuture(Throwable cause) {
        j0.l_2 future = new j0.l_2();
        future.completeExceptionally(cause);
        return future;
    }

    public static d9.c_2 nonCancellationPropagating(j0.l_2 future) {
        return (d9.c_2) future.copy();
    }

    /**
     * Unlike the library's addCallback, this stub never checks its arguments for null, so a null
     * callback fails only once the future completes.
     */
    public static void addCallback(d9.c_2 future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (Exception e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }
}
