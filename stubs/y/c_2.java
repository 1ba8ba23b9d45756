// Stand-in for CameraX's encoder input state.
package y;

public class c_2 {
}
