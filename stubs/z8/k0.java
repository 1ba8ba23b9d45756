// Stand-in for Guava's ImmutableList (l: copyOf), as media3 ships it.
package z8;

import java.util.ArrayList;
import java.util.Collection;

public class k0 extends ArrayList<Object> {
    public static k0 l(Collection<?> items) {
        k0 copy = new k0();
        copy.addAll(items);
        return copy;
    }
}
