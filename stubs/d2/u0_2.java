// Stand-in for media3's Player.
package d2;

public interface u0_2 {
}
