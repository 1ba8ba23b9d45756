// Stand-in for AndroidX Fragment's FragmentTransitionCompat21.
package androidx.fragment.app;

public class h1_2 extends j1_2 {
}
