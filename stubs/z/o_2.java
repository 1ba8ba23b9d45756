// Stand-in for CameraX's BufferedAudioStream: g is the stream it wraps.
package z;

import java.util.concurrent.Executor;

public class o_2 {
    public o_2 g;
    public h.a_2 callback;
    public Executor executor;

    public void a(h.a_2 callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
