// Stand-in for CameraX's video encoder profiles.
package y;

public class f_2 {
}
