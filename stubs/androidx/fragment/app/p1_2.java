// Stand-in for AndroidX Fragment's SpecialEffectsController.Operation: its fragment and pending effects.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class p1_2 {
    public final z_2 c;
    public final List<Object> effects = new ArrayList<>();

    public p1_2(z_2 c) {
        this.c = c;
    }

    // completeEffect
    public void c(f_2 effect) {
        effects.remove(effect);
    }
}
