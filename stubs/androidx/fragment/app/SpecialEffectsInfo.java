// Stand-in for AndroidX Fragment's SpecialEffectsInfo: a is its operation.
package androidx.fragment.app;

public class SpecialEffectsInfo {
    public final Object a;

    public SpecialEffectsInfo(Object operation) {
        a = operation;
    }
}
