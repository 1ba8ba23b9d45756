// Stand-in for media3's ListenerSet.Event.
package g2;

public interface i_2 {
    void invoke(Object listener);
}
