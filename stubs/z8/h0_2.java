// Stand-in for Guava's ImmutableList.Builder (x0: build).
package z8;

public class h0_2 {
    public final e1_2 a = new e1_2();

    public e1_2 x0() {
        e1_2 list = new e1_2();
        list.addAll(a);
        return list;
    }
}
