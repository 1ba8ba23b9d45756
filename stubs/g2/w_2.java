// Stand-in for media3's Util: a is SDK_INT.
package g2;

public final class w_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
