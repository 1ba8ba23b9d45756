// Stand-in for media3's VideoRendererEventListener.
package c3;

public interface z_2 {
}
