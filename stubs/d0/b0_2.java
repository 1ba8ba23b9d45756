// Stand-in for CameraX's encoder input: k is its encoder.
package d0;

public class b0_2 {
    public d0_2 k;
}
