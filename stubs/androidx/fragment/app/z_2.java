// Stand-in for AndroidX's androidx.fragment.app.Fragment (obfuscated z_2).
package androidx.fragment.app;

public class z_2 {
}
