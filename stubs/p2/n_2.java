// Stand-in for media3's DrmSessionEventListener (B: onDrmSessionManagerError).
package p2;

public interface n_2 {
    void B(int windowIndex, w2.h0_2 id, Exception e);
}
