// Stand-in for CameraX's VideoCapture: its default config.
package w;

public class d1_2 {
    public static final b1_2 o = new b1_2();
}
