// Stand-in for media3's DrmSessionEventListener.EventDispatcher.
package p2;

/**
 * Unlike media3's dispatcher, this keeps no listeners to send events to.
 */
public class m_2 {
    public final int a;
    public final w2.h0_2 b;

    public m_2(int a, w2.h0_2 b) {
        this.a = a;
        this.b = b;
    }
}
