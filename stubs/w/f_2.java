// Stand-in for CameraX's VideoSpec.
package w;

public class f_2 {
}
