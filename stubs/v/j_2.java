// Stand-in for CameraX's ProcessCameraProvider.
package v;

public class j_2 {
}
