// Stand-in for media3's MediaSourceList: h is its event listener.
package k2;

public class f1_2 {
    public l2.a_2 h;
}
