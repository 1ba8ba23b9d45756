// Stand-in for AndroidX's Fragment.
package androidx.fragment.app;

public class z_2 {
}
