// Stand-in for AndroidX's CallbackToFutureAdapter future, on CompletableFuture.
package j0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Any caller can complete this future, whereas AndroidX lets only its Completer set it.
 */
public final class l_2 extends CompletableFuture<Object> implements d9.c_2 {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((v, t) -> listener.run(), executor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return (CompletableFuture<U>) (CompletableFuture<?>) new l_2();
    }
}
