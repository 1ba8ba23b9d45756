package enums;

/**
 * The values of an enum of n constants as R8 stores them: 1..n, so that 0 stands for no value.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) values[i] = i + 1;
        return values;
    }

    public static int[] ordinals(int n) {
        return values(n);
    }
}
