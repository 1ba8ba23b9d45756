// Stand-in for an obfuscated CameraX-side reply callback (androidx.camera.core.n_2), one class for
// several callbacks told apart by kind.
package androidx.camera.core;

import camera.bridge.CallbackOwner;
import camera.bridge.CallbackSource;
import camera.bridge.CallbackTarget;

public class n_2 implements CallbackSource, CallbackTarget, CallbackOwner {
    public final int a;

    public n_2(int a) {
        this.a = a;
    }
}
