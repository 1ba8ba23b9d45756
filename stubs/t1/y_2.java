// Stand-in for Flutter's KeyboardMap.KeyPair.
package t1;

public class y_2 {
    public final long a, b;

    public y_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
