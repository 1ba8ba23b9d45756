// Stand-in for CameraX's encoder input listener.
package d0;

public interface p_2 {
    void a();
}
