// Stand-in for CameraX's encoder SurfaceInput.
package d0;

public class c0_2 {
}
