// Stand-in for CameraX's VideoCapture.Defaults.
package w;

public class b1_2 {
}
