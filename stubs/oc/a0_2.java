// Stand-in for AndroidX's CallbackToFutureAdapter.getFuture (Q) and Preconditions.checkState (q).
package oc;

public final class a0_2 {
    public static j0.l_2 Q(j0.j_2 resolver) {
        j0.l_2 future = new j0.l_2();
        try {
            // The tag that attachCompleter returns is dropped here, whereas AndroidX keeps it for
            // the future's toString.
            resolver.attachCompleter(new j0.i_2(future));
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    public static void q(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
