// Stand-in for a media3 analytics listener.
package l2;

public class c_2 {
}
