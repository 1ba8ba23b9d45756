// Stand-in for a merged encoder runnable; kind 1 calls the listener.
package d0;

public final class a0_2 implements Runnable {
    final Object a;
    final int b;

    public a0_2(Object listener, int kind) {
        a = listener;
        b = kind;
    }

    @Override
    public void run() {
        ((p_2) a).a();
    }
}
