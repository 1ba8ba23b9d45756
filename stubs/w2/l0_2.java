// Stand-in for media3's MediaSourceEventListener.EventDispatcher.
package w2;

/**
 * Unlike media3's dispatcher, this keeps no listeners.
 */
public class l0_2 {
    public final int a;
    public final h0_2 b;

    public l0_2(int a, h0_2 b) {
        this.a = a;
        this.b = b;
    }
}
