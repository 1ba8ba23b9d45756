// Stand-in for AndroidX Fragment's AnimationEffect: c is its animation info.
package androidx.fragment.app;

public class f_2 {
    public final SpecialEffectsInfo c;

    public f_2(SpecialEffectsInfo c) {
        this.c = c;
    }
}
