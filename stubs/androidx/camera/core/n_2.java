// Stand-in for an obfuscated CameraX-side reply callback (androidx.camera.core.n_2), one class for
// several callbacks told apart by kind.
package androidx.camera.core;

public class n_2 {
    public final int a;

    public n_2(int a) {
        this.a = a;
    }
}
