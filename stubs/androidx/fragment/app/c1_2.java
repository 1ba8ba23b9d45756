// Stand-in for AndroidX Fragment's FragmentTransition: a is the platform impl.
package androidx.fragment.app;

public final class c1_2 {
    public static final h1_2 a = new h1_2();
}
