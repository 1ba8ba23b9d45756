// Stand-in for R8's enum helpers: a stored value's ordinal, and VideoEncoderSession state names.
package w;

public final class h0_2 {
    private static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    public static int c(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }

    public static String f(int value) {
        return value > 0 && value <= NAMES.length ? NAMES[value - 1] : "null";
    }
}
