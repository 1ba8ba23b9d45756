// Stand-in for media3's Format.
package d2;

public class r_2 {
}
