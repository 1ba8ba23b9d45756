// Stand-in for media3's MediaSourceEventListener.
package w2;

public interface m0_2 {
    void C(int windowIndex, h0_2 id, d0_2 data);
}
