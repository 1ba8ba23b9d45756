// Stand-in for EmojiCompat's FontRequestMetadataLoader: executor and callback, under lock d.
package t1;

import java.util.concurrent.Executor;

public class w_2 {
    public final Object d = new Object();
    public Executor f;
    public qd.b_2 e;

    public void b(qd.b_2 callback) {
        synchronized (d) {
            e = callback;
        }
    }
}
