// Stand-in for AndroidX Fragment's TransitionEffect: n is its shared elements.
package androidx.fragment.app;

public class n_2 {
    public g0.f_2 n;
}
