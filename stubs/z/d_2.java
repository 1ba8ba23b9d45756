// Stand-in for CameraX's AudioSource: state (ordinal + 1) and audio callback.
package z;

import java.util.concurrent.Executor;

public class d_2 {
    public int g = 1;
    public Executor j;
    public io.sentry.r3_2 k;
}
